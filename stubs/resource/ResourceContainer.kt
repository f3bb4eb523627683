// Stand-in name for Readium's Container<Resource> as CompositeStage uses it: the same type.
package resource

typealias ResourceContainer = org.readium.r2.shared.util.data.Container<org.readium.r2.shared.util.resource.Resource>
