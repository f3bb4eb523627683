// Stand-in for Readium's ZipSpecification: the specification of a ZIP format.
package org.readium.r2.shared.util.format

object ZipSpecification
