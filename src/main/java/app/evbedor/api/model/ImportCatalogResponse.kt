package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result of a catalog import operation.
 *
 * @param installed Number of entries installed
 * @param updated Number of entries updated
 * @param failed Number of entries that failed to import
 * @param total Total number of entries processed
 * @param aborted True if installation was aborted
 */
data class ImportCatalogResponse(

    @get:JsonProperty(value = "catalogKey", required = true) val catalogKey: kotlin.String,

    @get:JsonProperty(value = "catalogName", required = true) val catalogName: kotlin.String,

    @get:JsonProperty(value = "installed", required = true) val installed: kotlin.Int,

    @get:JsonProperty(value = "updated", required = true) val updated: kotlin.Int,

    @get:JsonProperty(value = "failed", required = true) val failed: kotlin.Int,

    @get:JsonProperty(value = "total", required = true) val total: kotlin.Int,

    @get:JsonProperty(value = "aborted", required = true) val aborted: kotlin.Boolean

)
