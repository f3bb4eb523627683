/*
 * Packs many unrelated zero-argument actions into one Function0, where the integer id picks the
 * branch that runs on each invoke. The id and one captured value, fn, are fixed at construction,
 * and most branches cast fn to the type that branch expects, so a wrong pairing fails with
 * ClassCastException only when invoked. Branch 12 does the most work: it lists class-path roots,
 * pairing each plain directory with the class path's file tree and each jar with a zip tree built
 * by reading its central directory. Any id not matched, negatives included, falls to the else
 * branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager

import androidx.lifecycle.Z_2
import androidx.lifecycle.ViewModelStoreOwner

import archive.CentralDirectoryInfo

import builders.DescriptorBuilder

import bytes.Buffers
import bytes.FilePath
import bytes.ZipFileTree

import camera.CameraHost

import com.shockwave.pdfium.PdfiumCore

import conversion.Converters

import serialization.GeneratedDescriptor as ClassDescriptor
import descriptors.Descriptor
import descriptors.Kind

import dispatcher.Dispatcher
import dispatcher.DispatcherCallback

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import lambdas.BuilderAction

import media.FileType

import org.readium.r2.shared.publication.Locator.Locations
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Metadata
import model.ValueHolder

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import parsing.FormatParser
import parsing.StringParser

import positions.PositionsFactory

import remote.FetchTask
import remote.RemoteResource

import serializers.DescriptorHashing
import serializers.ObjectSerializer

import share.ShareTarget

import statesaving.StateObserver
import statesaving.StateOwner

import support.PathFilters
import support.Tools

import web.Language
import web.Payload
import web.UriTemplate

import wrappers.Wrapped
import wrappers.Wrapper

import zip.ClasspathFileTree
import zip.ZipFormat
import zip.ZipRecord

/**
 * fn is held untyped and read differently for each id, so whoever builds an instance must pair
 * each id with a value of the type its branch casts to.
 */
class SwitchLambda(@JvmField val fn: Any?, @JvmField val id: Int) :
    Function0<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {

    // Results come back as Any?, and branches that run only for their side effects return Unit.
    return when (id) {
      0 -> (fn as ChildFragment).requireParentFragment()
      1 -> {
        (fn as Activity).run {
          // Relaunches the app through its own launch intent. Assigning flags, rather than or-ing
          // into them, leaves FLAG_ACTIVITY_CLEAR_TOP as the only flag.
          packageManager
              .getLaunchIntentForPackage(packageName)
              ?.apply {
                setPackage(null)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
              }
              .also { startActivity(it) }
        }
        Unit
      }
      // Only the first language is used, and an empty list gives null instead of a Language.
      2 -> ((fn as Metadata).languages.firstOrNull() as String?)?.let { Language(it) }
      3 -> "Unexpected end of input: yet to parse " + (fn as FormatParser).remainingInput()
      4 -> "Unexpected end of input: yet to parse '${(fn as StringParser).input}'"
      // The hash is computed from the descriptor together with its type parameters.
      5 -> (fn as ClassDescriptor).let { DescriptorHashing.hashCodeOf(it, it.typeParameters) }
      6 ->
          DescriptorBuilder.build(
              "kotlin.Unit", Kind.OBJECT, arrayOf<Descriptor>(), BuilderAction(fn as ObjectSerializer, 7))
      7 -> Locale.forLanguageTag(fn as String)
      // Collects each variable name inside braces, splitting comma lists and allowing a leading
      // '?'. For example, "/s{?q,lang}{id}" gives the groups "q,lang" and "id", which become the
      // set {q, lang, id}.
      8 ->
          (
              Regex("\\{\\??([^}]+)\\}")
                  .findAll((fn as UriTemplate).uri)
                  .asIterable()
                  .flatMap { it.groupValues[1].split(",") }).toSet()
      // Iterates the array's own elements without copying them into a list.
      9 -> (fn as Array<Any?>).iterator()
      10 -> (fn as kotlin.jvm.internal.Ref.BooleanRef).element
      // Blocks the calling thread until FetchTask finishes, then asks the resource for the length
      // of the resulting payload and widens it to Long.
      11 ->
          (fn as RemoteResource).let { resource ->
            (resource.lengthOf(
                    runBlocking(EmptyCoroutineContext, FetchTask(resource, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Payload)
                as Number)
                .toLong()
          }
      12 -> {
        val classpath = fn as ClasspathFileTree
        val loader = classpath.classLoader

        // Plain directories on the class path are served by the underlying file tree.
        val fileRoots = ArrayList<Pair<Any, FilePath>>()
        // Lists each class-path root that can serve the empty name, but keeps only those with the
        // file protocol.
        for (url in Collections.list(loader.getResources(""))) {
          if (url.protocol == "file") {
            fileRoots.add(Pair(classpath.fileTree, Tools.toPath(File(url.toURI()))))
          }
        }

        // Jars on the class path are found through their manifests and opened as zip trees.
        val jarRoots = ArrayList<Pair<Any, FilePath>>()
        // Each jar is found through its manifest, so a jar without META-INF/MANIFEST.MF is never
        // listed here.
        for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
          val urlString = url.toString()
          if (!urlString.startsWith("jar:file:")) continue
          val suffixStart = urlString.indexOf("!")
          if (suffixStart == -1) continue

          // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, index of '!') yields
          // "file:/a/b.jar", which URI.create then turns into a File.
          val jar = Tools.toPath(File(URI.create(urlString.substring(4, suffixStart))))
          val fileTree = classpath.fileTree
          val fs = fileTree.openReadOnly(jar)
          val zip =
              try {
                // For a 100-byte file the scan starts at offset 78, and any file smaller than 22
                // bytes is rejected at once.
                var scanOffset = fs.size() - 22
                if (scanOffset < 0L) {
                  throw IOException("not a zip: size=" + fs.size())
                }
                // The scan never goes more than 64 KiB below its start, and never below zero. With
                // a start of 78, the stop offset is 0.
                val stopOffset = maxOf(scanOffset - 65536L, 0L)
                lateinit var record: CentralDirectoryInfo
                var commentByteCount = 0

                // Scan backwards for the end of central directory record, which may be
                // followed by a comment of up to 64 KiB.
                while (true) {
                  val source = Buffers.buffered(fs.sourceAt(scanOffset))
                  val found =
                      try {
                        // Fields are little-endian. Masking with 0xffff turns a signed short into
                        // its unsigned value, so -1 reads as 65535.
                        if (source.readIntLe() == 101010256) {
                          val diskNumber = source.readShortLe().toInt() and 0xffff
                          val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                          val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                          val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                          // Archives that span disks are rejected. This shows up as a disk number
                          // other than zero or a per-disk entry count that differs from the total.
                          if (entryCount != totalEntryCount ||
                              diskNumber != 0 ||
                              diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                          }
                          // Four bytes are skipped because their value is not needed here.
                          source.skip(4L)
                          // The mask keeps offsets above 2 GiB positive once the value is widened
                          // to Long.
                          val centralDirOffset = source.readIntLe().toLong() and 0xffffffffL
                          commentByteCount = source.readShortLe().toInt() and 0xffff
                          record = CentralDirectoryInfo(entryCount, centralDirOffset, commentByteCount)
                          // The comment is read and thrown away, so a record whose comment runs
                          // past the end of the file raises an error.
                          source.readText(commentByteCount)
                          true
                        } else {
                          false
                        }
                      } catch (e: Throwable) {
                        var failure = e
                        try {
                          source.close()
                        } catch (closeFailure: Throwable) {
                          failure = closeFailure
                        }
                        throw failure
                      }
                  source.close()
                  // If no match is found, the scan steps back one byte at a time and fails once it
                  // passes stopOffset.
                  if (found) break
                  scanOffset -= 1L
                  if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                  }
                }

                // A zip64 locator right before the record points at the zip64 record.
                val zip64LocatorOffset = scanOffset - 20
                // The locator is looked for 20 bytes before the record, and only when that offset
                // is positive.
                if (zip64LocatorOffset > 0L) {
                  Buffers.buffered(fs.sourceAt(zip64LocatorOffset)).use { locator ->
                    if (locator.readIntLe() == 117853008) {
                      val diskWithCentralDir = locator.readIntLe()
                      val zip64RecordOffset = locator.readLongLe()
                      // The locator's final int must be 1, and the central directory must start on
                      // disk 0.
                      if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                        throw IOException("unsupported zip: spanned")
                      }
                      Buffers.buffered(fs.sourceAt(zip64RecordOffset)).use { zip64 ->
                        val signature = zip64.readIntLe()
                        if (signature != 101075792) {
                          throw IOException(
                              "bad zip: expected " +
                                  ZipFormat.hex(101075792) +
                                  " but was " +
                                  ZipFormat.hex(signature))
                        }
                        zip64.skip(12L)
                        val diskNumber = zip64.readIntLe()
                        val diskWithCentralDirStart = zip64.readIntLe()
                        val entryCount = zip64.readLongLe()
                        if (entryCount != zip64.readLongLe() ||
                            diskNumber != 0 ||
                            diskWithCentralDirStart != 0) {
                          throw IOException("unsupported zip: spanned")
                        }
                        zip64.skip(8L)
                        val centralDirOffset = zip64.readLongLe()
                        // Replaces the record with the 64-bit entry count and offset, while
                        // keeping the comment length from the original record.
                        record = CentralDirectoryInfo(entryCount, centralDirOffset, commentByteCount)
                      }
                    }
                  }
                }

                val records = ArrayList<ZipRecord>()
                Buffers.buffered(fs.sourceAt(record.centralDirectoryOffset)).use { source ->
                  var entryIndex = 0L
                  while (entryIndex < record.entryCount) {
                    val entry = ZipFormat.readEntry(source)
                    // An entry whose local header does not come before the central directory is
                    // treated as corrupt, and the whole jar fails.
                    if (entry.offset >= record.centralDirectoryOffset) {
                      throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries are read in order, but only those whose canonical path passes the
                    // filter are indexed.
                    if (PathFilters.accepts(entry.canonicalPath)) {
                      records.add(entry)
                    }
                    entryIndex += 1L
                  }
                }
                val entriesByPath = ZipFormat.buildIndex(records)
                ZipFileTree(jar, fileTree, entriesByPath)
              } catch (e: Throwable) {
                try {
                  fs.close()
                } catch (closeFailure: Throwable) {
                  e.addSuppressed(closeFailure)
                }
                throw e
              }
          // Close failures after a successful read are ignored.
          try {
            fs.close()
          } catch (ignored: Throwable) {}
          // Every jar is paired with the same ClasspathFileTree.ROOT, while each directory carries
          // its own path.
          jarRoots.add(Pair(zip, ClasspathFileTree.ROOT))
        }

        // In the result, directory roots come before jar roots.
        fileRoots + jarRoots
      }
      13 -> Wrapper(fn as Wrapped)
      14 -> Z_2.getSavedStateHandlesVM(fn as ViewModelStoreOwner)
      15 -> DispatcherCallback(fn as Dispatcher)
      16 -> {
        (fn as StateOwner).apply { lifecycle.addObserver(StateObserver(this, 0)) }
        Unit
      }
      17 ->
          (fn as ShareTarget).let {
            (it.activity ?: it.context).packageName + ".flutter.share_provider"
          }
      18 -> ((fn as CameraHost).context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
      19 -> Handshake.a(fn as Function0<*>)
      20 -> ConnectPlan.b(fn as Handshake)
      21 -> Http2Connection.k(fn as Http2Connection)
      22 -> RealWebSocket.b(fn as RealWebSocket)
      23 -> RealWebSocket.a(fn as WebSocketWriter)
      24 -> RealWebSocket.c(fn as kotlin.jvm.internal.Ref.ObjectRef<*>)
      // The application context is passed rather than fn itself.
      25 -> PdfiumCore((fn as Context).applicationContext)
      26 -> {
        val factory = fn as PositionsFactory
        val pageCount = factory.pageCount
        // A page count of zero or less is logged and yields a single empty list of locators.
        if (pageCount <= 0) {
          Tools.log(emptyArray<Any?>())
          listOf(emptyList<Locator>())
        } else {
          val link = factory.link
          val url = link.url()
          listOf(
              (1..pageCount).map { page ->
                val progression = (page - 1).toDouble() / pageCount
                // A link with no media type is treated as PDF.
                val mediaType = link.mediaType ?: FileType.PDF
                Locator(
                    url,
                    mediaType,
                    null, Locations(listOf("page=$page"), progression, page, progression, emptyMap()), Locator.Text(null, null, null))
              })
        }
      }
      // Returns the captured value unchanged.
      27 -> fn
      else -> Converters.convert((fn as ValueHolder).source.values).toMap()
    }
  }
}
