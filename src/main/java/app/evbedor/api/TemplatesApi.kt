package app.evbedor.api

import app.evbedor.api.model.CreateTemplateRequest
import app.evbedor.api.model.TemplateDataValidationResult
import app.evbedor.api.model.TemplateDto
import app.evbedor.api.model.TemplateListResponse
import app.evbedor.api.model.UpdateTemplateRequest
import app.evbedor.api.model.ValidateTemplateDataRequest

import jakarta.validation.Valid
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

@RestController
@Validated
interface TemplatesApi {

    companion object {
        //set of constants for paths
        const val PATH_CREATE_TEMPLATE: String = "/tenants/{tenantId}/catalogs/{catalogId}/templates"
        /**
         * Delete, get and update share this path and are told apart only by HTTP method.
         */
        const val PATH_DELETE_TEMPLATE: String = "/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"
        const val PATH_GET_TEMPLATE: String = "/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"
        const val PATH_LIST_TEMPLATES: String = "/tenants/{tenantId}/catalogs/{catalogId}/templates"
        const val PATH_UPDATE_TEMPLATE: String = "/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"
        /**
         * The extra /validate segment keeps this POST apart from create, which posts to the
         * collection path with no template id.
         */
        const val PATH_VALIDATE_TEMPLATE_DATA: String =
            "/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}/validate"
    }

    /**
     * POST /tenants/{tenantId}/catalogs/{catalogId}/templates : Create a new template
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param createTemplateRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Bodies must be sent as application/vnd.evbedor.v1+json; a plain application/json
     * Content-Type does not match this mapping, and the client must accept the same type for the
     * response. Pattern and Size both apply: "ab" fits the pattern but is too short. The tenant id
     * allows up to 63 characters, while catalog ids stop at 50.
     */
    fun createTemplate(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Valid @RequestBody createTemplateRequest: CreateTemplateRequest,
    ): ResponseEntity<TemplateDto>

    /**
     * DELETE /tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId} : Delete template
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param templateId The template identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Returns ResponseEntity<Unit>, so no response body is declared even though produces names the
     * vendor type.
     */
    fun deleteTemplate(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "templateId",
        ) templateId: kotlin.String,
    ): ResponseEntity<Unit>

    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId} : Get template metadata
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param templateId The template identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun getTemplate(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "templateId",
        ) templateId: kotlin.String,
    ): ResponseEntity<TemplateDto>

    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/templates : List templates in catalog
     * Retrieves all templates in a catalog
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param q Filters templates by search (optional)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * q is null when the parameter is absent; unlike listTenants, no page or size parameters are
     * declared here.
     */
    fun listTemplates(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Valid @RequestParam(value = "q", required = false) q: kotlin.String?,
    ): ResponseEntity<TemplateListResponse>

    /**
     * PATCH /tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId} : Update template
     * Updates template (any provided fields).
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param templateId The template identifier (required)
     * @param updateTemplateRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The body is required, so a request without one fails binding even if the caller means to
     * change nothing.
     */
    fun updateTemplate(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "templateId",
        ) templateId: kotlin.String,
        @Valid @RequestBody updateTemplateRequest: UpdateTemplateRequest,
    ): ResponseEntity<TemplateDto>

    /**
     * POST /tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}/validate : Validate template data against schema
     * Validates provided data against the template&#39;s data schema.
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param templateId The template identifier (required)
     * @param validateTemplateDataRequest Data to validate against the template&#39;s data schema  (required)
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/templates/{templateId}/validate"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun validateTemplateData(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "templateId",
        ) templateId: kotlin.String,
        @Valid @RequestBody validateTemplateDataRequest: ValidateTemplateDataRequest,
    ): ResponseEntity<TemplateDataValidationResult>
}
