package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Diff between current installed version and new available version
 *
 * @param catalogId Catalog identifier
 * @param previousVersion Currently installed version (null if not installed)
 * @param newVersion Version available in catalog
 * @param upgradeAvailable Whether an upgrade is available
 * @param added Keys of new resources
 * @param removed Keys of resources no longer in catalog
 * @param changed Keys of changed resources
 * @param unchanged Keys of unchanged resources
 * @param conflicts Keys of changed resources that have been locally modified
 * @param blockedByConflicts Whether upgrade is blocked by conflicts
 */
data class CatalogUpgradeDiff(
    @get:JsonProperty("catalogId", required = true) val catalogId: kotlin.String,
    @get:JsonProperty("newVersion", required = true) val newVersion: kotlin.String,
    @get:JsonProperty("upgradeAvailable", required = true) val upgradeAvailable: kotlin.Boolean,
    @get:JsonProperty("added", required = true) val added: kotlin.collections.List<kotlin.String>,
    @get:JsonProperty("removed", required = true) val removed: kotlin.collections.List<kotlin.String>,
    @get:JsonProperty("changed", required = true) val changed: kotlin.collections.List<kotlin.String>,
    @get:JsonProperty("unchanged", required = true) val unchanged: kotlin.collections.List<kotlin.String>,
    @get:JsonProperty("conflicts", required = true) val conflicts: kotlin.collections.List<kotlin.String>,
    @get:JsonProperty("blockedByConflicts", required = true) val blockedByConflicts: kotlin.Boolean,
    @get:JsonProperty("previousVersion") val previousVersion: kotlin.String? = null
)
