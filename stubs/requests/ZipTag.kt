// Stand-in for Readium's ZipSpecification: the tag of a ZIP format.
package requests

object ZipTag
