/*
 * Declares the HTTP contract for stencils and their numbered versions under a tenant and catalog,
 * as a Spring MVC interface whose implementation supplies the behaviour. Each method maps one HTTP
 * method to a path constant from the companion object. Every method produces the vendor JSON media
 * type, so a request whose Accept header excludes it is not matched. Path identifiers are checked
 * by bean-validation constraints before the implementation is called. Versions nest under a
 * stencil and are changed through separate draft-update, publish and archive calls, with usage and
 * upgrade-preview reads addressed to a single version.
 */
package app.evbedor.api

import app.evbedor.api.model.CreateStencilRequest
import app.evbedor.api.model.CreateStencilVersionRequest
import app.evbedor.api.model.StencilDto
import app.evbedor.api.model.StencilListResponse
import app.evbedor.api.model.StencilUsageListResponse
import app.evbedor.api.model.StencilVersionDto
import app.evbedor.api.model.StencilVersionListResponse
import app.evbedor.api.model.UpdateStencilDraftRequest
import app.evbedor.api.model.UpdateStencilRequest
import app.evbedor.api.model.UpgradePreviewListResponse

import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import kotlin.Unit

import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@Validated
@RestController
interface StencilsApi {

    /**
     * The tenantId and catalogId constraints repeat on every method: lowercase words joined by
     * single hyphens, starting with a letter. For example "acme-eu" passes, while "acme--eu",
     * "acme-" and "1acme" fail the pattern and "ab" fails the 3-character minimum. tenantId allows
     * up to 63 characters, while catalogId and stencilId allow up to 50.
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_LIST_STENCILS],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * q and tag carry no pattern or size constraint; when omitted they arrive as null, and how
     * they filter the list is left to the implementation.
     */
    fun listStencils(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Valid @RequestParam(value = "q", required = false) q: String?,
        @Valid @RequestParam(value = "tag", required = false) tag: String?
    ): ResponseEntity<StencilListResponse>

    /**
     * This shares its path with listStencils, and only POST tells them apart. The body must be
     * sent as application/vnd.evbedor.v1+json.
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_CREATE_STENCIL],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun createStencil(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Valid @RequestBody createStencilRequest: CreateStencilRequest
    ): ResponseEntity<StencilDto>

    /**
     * getStencil, updateStencil and deleteStencil share one path and differ only by GET, PATCH and
     * DELETE; stencilId uses the same pattern and 3 to 50 character range as catalogId.
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_GET_STENCIL],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun getStencil(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String
    ): ResponseEntity<StencilDto>

    /**
     * Unlike createStencilVersion, this body is required, so an empty PATCH is rejected rather
     * than passed on as null.
     */
    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = [PATH_UPDATE_STENCIL],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun updateStencil(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Valid @RequestBody updateStencilRequest: UpdateStencilRequest
    ): ResponseEntity<StencilDto>

    /**
     * The Unit response type means the implementation returns only a status and headers with no
     * body to serialize, even though produces still names the vendor type.
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = [PATH_DELETE_STENCIL],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun deleteStencil(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String
    ): ResponseEntity<Unit>

    // ================================================================
    //  Versions
    // ================================================================

    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_LIST_STENCIL_VERSIONS],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * status is an unconstrained optional string; a value the implementation does not recognise is
     * not rejected at this layer.
     */
    fun listStencilVersions(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Valid @RequestParam(value = "status", required = false) status: String?
    ): ResponseEntity<StencilVersionListResponse>

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_CREATE_STENCIL_VERSION],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun createStencilVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Valid @RequestBody(required = false) createStencilVersionRequest: CreateStencilVersionRequest?
    ): ResponseEntity<StencilVersionDto>

    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_GET_STENCIL_VERSION],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun getStencilVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int
    ): ResponseEntity<StencilVersionDto>

    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = [PATH_UPDATE_STENCIL_DRAFT],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Shares its path with getStencilVersion and is told apart only by PATCH; the required
     * UpdateStencilDraftRequest body is validated before the call, and whether the version is
     * still a draft is decided by the implementation.
     */
    fun updateStencilDraft(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int,
        @Valid @RequestBody updateStencilDraftRequest: UpdateStencilDraftRequest
    ): ResponseEntity<StencilVersionDto>

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_PUBLISH_STENCIL_VERSION],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * No consumes is declared and there is no body parameter, so publishing is driven by the path
     * alone and the request's Content-Type plays no part in matching.
     */
    fun publishStencilVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int
    ): ResponseEntity<StencilVersionDto>

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_ARCHIVE_STENCIL_VERSION],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Same shape as publishStencilVersion, on the archive sub-path; both return the affected
     * version as a StencilVersionDto.
     */
    fun archiveStencilVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int
    ): ResponseEntity<StencilVersionDto>

    // ================================================================
    //  Usage & upgrade-preview
    // ================================================================

    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_GET_STENCIL_VERSION_USAGE],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Read-only GET on the usage sub-path of one version, returning a list response rather than a
     * single item.
     */
    fun getStencilVersionUsage(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int
    ): ResponseEntity<StencilUsageListResponse>

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_PREVIEW_STENCIL_UPGRADE],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Mapped as POST yet takes no body, like publish and archive; the version in the path is the
     * only input, and the result is a list of upgrade previews.
     */
    fun previewStencilUpgrade(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("stencilId") stencilId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int
    ): ResponseEntity<UpgradePreviewListResponse>

    /**
     * The paths are compile-time constants so they can be used inside the annotations above.
     * Several operations repeat the same string, so editing one constant moves only that operation
     * and can split paths that now share a URL.
     */
    companion object {
        const val PATH_LIST_STENCILS: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils"
        const val PATH_CREATE_STENCIL: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils"
        const val PATH_GET_STENCIL: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}"
        const val PATH_UPDATE_STENCIL: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}"
        const val PATH_DELETE_STENCIL: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}"
        const val PATH_LIST_STENCIL_VERSIONS: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions"
        const val PATH_CREATE_STENCIL_VERSION: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions"
        const val PATH_GET_STENCIL_VERSION: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}"
        const val PATH_UPDATE_STENCIL_DRAFT: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}"
        const val PATH_PUBLISH_STENCIL_VERSION: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}/publish"
        const val PATH_ARCHIVE_STENCIL_VERSION: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}/archive"
        const val PATH_GET_STENCIL_VERSION_USAGE: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}/usage"
        const val PATH_PREVIEW_STENCIL_UPGRADE: String = "/tenants/{tenantId}/catalogs/{catalogId}/stencils/{stencilId}/versions/{versionId}/upgrade-preview"
    }
}
