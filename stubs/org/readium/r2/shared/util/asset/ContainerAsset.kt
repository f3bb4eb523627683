// Stand-in for Readium's ContainerAsset as the archive openers (CompositeStage) return it: the format and the opened container.
package org.readium.r2.shared.util.asset

import org.readium.r2.shared.util.format.Format
import resource.ResourceContainer

/**
 * Has no close() here, unlike Readium's ContainerAsset, which closes its container.
 */
data class ContainerAsset(
    val format: Format,
    val container: ResourceContainer,
)
