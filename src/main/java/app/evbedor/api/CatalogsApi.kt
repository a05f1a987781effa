/*
 * Declares the tenant-level catalog endpoints: importing a catalog from an uploaded file, listing
 * a tenant's catalogs, and previewing what an upgrade of one catalog would change. A controller
 * implements these methods and inherits the mappings, and @Validated lets the tenantId and
 * catalogId constraints reject bad ids before its code runs. Results come back as
 * ImportCatalogResponse, CatalogListResponse and CatalogUpgradeDiff wrapped in ResponseEntity,
 * with the status left to the implementation.
 */
package app.evbedor.api

import app.evbedor.api.model.CatalogListResponse
import app.evbedor.api.model.CatalogUpgradeDiff
import app.evbedor.api.model.ImportCatalogResponse
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RequestPart
import org.springframework.web.bind.annotation.RestController
import org.springframework.web.multipart.MultipartFile

/**
 * Import is the only multipart endpoint in this interface; the others consume nothing and produce
 * application/vnd.evbedor.v1+json.
 */
@RestController
@Validated
interface CatalogsApi {

    /**
     * POST /tenants/{tenantId}/catalogs/import : Import a catalog
     *
     * @param tenantId  (required)
     * @param file  (required)
     * @param catalogType  (optional)
     * @param authoredMode  (optional)
     */
    @RequestMapping(
            method = [RequestMethod.POST],
            value = ["/tenants/{tenantId}/catalogs/import"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["multipart/form-data"]
    )
    /**
     * The upload must arrive as a multipart part named "file", or the request is rejected.
     * catalogType and authoredMode are plain request parameters, read from the query string or
     * multipart form fields; they are null when omitted and have no pattern or size check, so any
     * string reaches the implementation. The literal "import" segment sits where other paths carry
     * a catalogId, but the upgrade-preview path is one segment deeper and uses GET, so the two
     * never collide.
     */
    fun importCatalog(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestPart(value = "file", required = true) file: MultipartFile,
        @Valid @RequestParam(value = "catalogType", required = false) catalogType: kotlin.String?,
        @Valid @RequestParam(value = "authoredMode", required = false) authoredMode: kotlin.String?
    ): ResponseEntity<ImportCatalogResponse>

    /**
     * As in the attribute interface, these strings duplicate the mapping literals; editing a
     * constant does not move the endpoint.
     */
    companion object { // PATH CONSTANTS

        /**
         * Import a catalog
         */
        const val PATH_IMPORT_CATALOG = "/tenants/{tenantId}/catalogs/import"


        /**
         * List catalogs
         */
        const val PATH_LIST_CATALOGS = "/tenants/{tenantId}/catalogs"


        /**
         * Preview a catalog upgrade
         */
        const val PATH_PREVIEW_CATALOG_UPGRADE = "/tenants/{tenantId}/catalogs/{catalogId}/upgrade-preview"

    }



    /**
     * GET /tenants/{tenantId}/catalogs : List catalogs
     *
     * @param tenantId  (required)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/catalogs"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Only tenantId scopes the listing, and with no paging parameters the size of
     * CatalogListResponse is left wholly to the implementation.
     */
    fun listCatalogs(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String
    ): ResponseEntity<CatalogListResponse>


    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/upgrade-preview : Preview a catalog upgrade
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/upgrade-preview"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The two path ids are the only input; catalogId uses the same 3 to 50 character limit as in
     * AttributesApi, so an id valid there is valid here.
     */
    fun previewCatalogUpgrade(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String
    ): ResponseEntity<CatalogUpgradeDiff>
}
