/*
 * Declares the HTTP contract for reading, listing, editing, publishing and archiving numbered
 * versions that sit under a tenant, template and variant path. Spring maps each method to a route
 * and media type, and an implementing controller supplies the behaviour. @Validated turns on
 * method-level checks, so the pattern, size and range rules on path variables are enforced before
 * an implementation runs. Bodies marked @Valid are checked against their own model constraints.
 * Every endpoint produces the vendor v1 JSON type, and the two that take a body also require that
 * type as Content-Type.
 */
package app.evbedor.api

import app.evbedor.api.model.PublishVersionRequest
import app.evbedor.api.model.UpdateDraftRequest
import app.evbedor.api.model.VersionDto
import app.evbedor.api.model.VersionListResponse

import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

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
interface VersionsApi {

    /**
     * The get and update constants hold the same path string, and Spring tells the two routes
     * apart by HTTP method. Changing one constant without the other would split or merge those
     * routes.
     */
    companion object {
        const val PATH_ARCHIVE_VERSION = "/tenants/{tenantId}/templates/{templateId}/variants/{variantId}/versions/{versionId}/archive"
        const val PATH_GET_VERSION = "/tenants/{tenantId}/templates/{templateId}/variants/{variantId}/versions/{versionId}"
        const val PATH_LIST_VERSIONS = "/tenants/{tenantId}/templates/{templateId}/variants/{variantId}/versions"
        const val PATH_PUBLISH_VERSION = "/tenants/{tenantId}/templates/{templateId}/variants/{variantId}/versions/{versionId}/publish"
        const val PATH_UPDATE_VERSION = "/tenants/{tenantId}/templates/{templateId}/variants/{variantId}/versions/{versionId}"
    }

    /**
     * Archive takes no body and declares no consumes type, so a POST to this path is matched
     * whatever Content-Type it carries.
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_ARCHIVE_VERSION],
        produces = ["application/vnd.evbedor.v1+json"],
    )
    /**
     * Each slug must start with a lowercase letter and may use hyphens only between runs of
     * lowercase letters and digits. For example, "acme-corp" passes, while "acme--corp", "-acme"
     * and "1acme" fail. Tenant slugs may be up to 63 characters and template and variant slugs up
     * to 50, and all must be at least 3. The versionId must lie in 1..200, so 0 or 201 is
     * rejected.
     */
    fun archiveVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("templateId") templateId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("variantId") variantId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int,
    ): ResponseEntity<VersionDto>

    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_GET_VERSION],
        produces = ["application/vnd.evbedor.v1+json"],
    )
    fun getVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("templateId") templateId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("variantId") variantId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int,
    ): ResponseEntity<VersionDto>

    @RequestMapping(
        method = [RequestMethod.GET],
        value = [PATH_LIST_VERSIONS],
        produces = ["application/vnd.evbedor.v1+json"],
    )
    /**
     * Status is optional and reaches the implementation as null when the query parameter is
     * absent. No pattern or size rule is declared on it here.
     */
    fun listVersions(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("templateId") templateId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("variantId") variantId: String,
        @Valid @RequestParam(value = "status", required = false) status: String?,
    ): ResponseEntity<VersionListResponse>

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_PUBLISH_VERSION],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"],
    )
    fun publishVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("templateId") templateId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("variantId") variantId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int,
        @Valid @RequestBody(required = true) publishVersionRequest: PublishVersionRequest,
    ): ResponseEntity<VersionDto>

    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = [PATH_UPDATE_VERSION],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"],
    )
    /**
     * Partial updates use PATCH on the same path as getVersion and need an UpdateDraftRequest
     * body, which must be present and pass its own constraints.
     */
    fun updateVersion(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("templateId") templateId: String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("variantId") variantId: String,
        @Min(1) @Max(200) @PathVariable("versionId") versionId: Int,
        @Valid @RequestBody(required = true) updateDraftRequest: UpdateDraftRequest,
    ): ResponseEntity<VersionDto>
}
