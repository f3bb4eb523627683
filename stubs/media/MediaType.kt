// Stand-in name for Readium's MediaType as CompositeStage imports it: the same type.
package media

typealias MediaType = org.readium.r2.shared.util.mediatype.MediaType
