package app.evbedor.api

import app.evbedor.api.model.CollectRequest
import app.evbedor.api.model.DocumentListResponse
import app.evbedor.api.model.GenerateBatchRequest
import app.evbedor.api.model.GenerateDocumentRequest
import app.evbedor.api.model.GenerationJobDetail
import app.evbedor.api.model.GenerationJobListResponse
import app.evbedor.api.model.GenerationJobResponse
import app.evbedor.api.model.PreviewDocumentRequest

import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import java.util.UUID

import org.springframework.core.io.Resource
import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@Validated
@RestController
interface GenerationApi {

    /**
     * DELETE /tenants/{tenantId}/documents/jobs/{requestId} : Cancel document generation job
     *
     * @param tenantId  (required)
     * @param requestId  (required)
     * @return an empty response
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}/documents/jobs/{requestId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * requestId is typed as UUID, so text that is not a UUID fails conversion and this method is
     * never called. The path is shared with the GET for job status.
     */
    fun cancelGenerationJob(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @PathVariable("requestId") requestId: UUID
    ): ResponseEntity<Unit>


    /**
     * POST /tenants/{tenantId}/generation/collect : Collect generation results
     *
     * @param tenantId  (required)
     * @param collectRequest Optional request body. (optional)
     * @param acceptEncoding  (optional, default to gzip)
     * @return the collected generation results
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/generation/collect"],
        produces = ["application/vnd.evbedor.v1+ndjson", "application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun collectGenerationResults(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @RequestHeader(value = "Accept-Encoding", required = false, defaultValue = "gzip") acceptEncoding: kotlin.String,
        @Valid @RequestBody(required = false) collectRequest: CollectRequest?
    ): ResponseEntity<kotlin.String>


    /**
     * DELETE /tenants/{tenantId}/documents/{documentId} : Delete a document
     *
     * @param tenantId  (required)
     * @param documentId  (required)
     * @return an empty response
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}/documents/{documentId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * documents/{documentId} has one segment less than documents/jobs/{requestId}, so this DELETE
     * and the job cancel do not collide.
     */
    fun deleteDocument(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @PathVariable("documentId") documentId: UUID
    ): ResponseEntity<Unit>


    /**
     * GET /tenants/{tenantId}/documents/{documentId} : Download a generated document
     *
     * @param tenantId  (required)
     * @param documentId  (required)
     * @return Document content
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/documents/{documentId}"],
        produces = ["application/pdf", "application/vnd.evbedor.v1+json"]
    )
    /**
     * This shares its path with deleteDocument. The response is negotiated between PDF and the v1
     * JSON type from the Accept header.
     */
    fun downloadDocument(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @PathVariable("documentId") documentId: UUID
    ): ResponseEntity<Resource>


    /**
     * POST /tenants/{tenantId}/documents/generate : Generate a document
     *
     * @param tenantId  (required)
     * @param generateDocumentRequest  (required)
     * @return the created generation job
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/documents/generate"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * This returns a generation job rather than the document itself, and the job is then read
     * through getGenerationJobStatus.
     */
    fun generateDocument(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestBody generateDocumentRequest: GenerateDocumentRequest
    ): ResponseEntity<GenerationJobResponse>


    /**
     * POST /tenants/{tenantId}/documents/generate/batch : Generate multiple document variants
     *
     * @param tenantId  (required)
     * @param generateBatchRequest  (required)
     * @return the created generation job
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/documents/generate/batch"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The literal batch segment keeps this route apart from single generate, which ends one
     * segment earlier.
     */
    fun generateDocumentBatch(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestBody generateBatchRequest: GenerateBatchRequest
    ): ResponseEntity<GenerationJobResponse>


    /**
     * GET /tenants/{tenantId}/documents/jobs/{requestId} : Get document generation job status
     *
     * @param tenantId  (required)
     * @param requestId  (required)
     * @return Job status and results
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/documents/jobs/{requestId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * This shares its path with cancelGenerationJob, and GET versus DELETE separates them.
     */
    fun getGenerationJobStatus(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @PathVariable("requestId") requestId: UUID
    ): ResponseEntity<GenerationJobDetail>


    /**
     * GET /tenants/{tenantId}/documents : List generated documents
     *
     * @param tenantId  (required)
     * @param templateId Filter by template ID (optional)
     * @param correlationId Filter by correlation ID (optional)
     * @param page Page number (0-indexed) (optional, default to 0)
     * @param size Page size (optional, default to 20)
     * @return List of generated documents
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/documents"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun listDocuments(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @Valid @RequestParam(value = "templateId", required = false) templateId: kotlin.String?,
        @Size(max = 255) @Valid @RequestParam(value = "correlationId", required = false) correlationId: kotlin.String?,
        @Min(0) @Valid @RequestParam(value = "page", required = false, defaultValue = "0") page: kotlin.Int,
        @Min(1) @Max(100) @Valid @RequestParam(value = "size", required = false, defaultValue = "20") size: kotlin.Int
    ): ResponseEntity<DocumentListResponse>


    /**
     * GET /tenants/{tenantId}/documents/jobs : List document generation jobs
     *
     * @param tenantId  (required)
     * @param status Filter by job status (optional)
     * @param page Page number (0-indexed) (optional, default to 0)
     * @param size Page size (optional, default to 20)
     * @return List of document generation jobs
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/documents/jobs"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * status is free text with no constraint, and paging follows the same limits as listDocuments.
     */
    fun listGenerationJobs(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestParam(value = "status", required = false) status: kotlin.String?,
        @Min(0) @Valid @RequestParam(value = "page", required = false, defaultValue = "0") page: kotlin.Int,
        @Min(1) @Max(100) @Valid @RequestParam(value = "size", required = false, defaultValue = "20") size: kotlin.Int
    ): ResponseEntity<GenerationJobListResponse>


    /**
     * POST /tenants/{tenantId}/documents/preview : Preview a document synchronously
     *
     * @param tenantId  (required)
     * @param previewDocumentRequest  (required)
     * @return the previewed document
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/documents/preview"],
        produces = ["application/pdf", "application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Unlike generate, this runs synchronously and returns the document content directly, as PDF
     * or as the v1 JSON type.
     */
    fun previewDocument(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestBody previewDocumentRequest: PreviewDocumentRequest
    ): ResponseEntity<Resource>

    /**
     * GET /documents/jobs could also fit the /documents/{documentId} pattern, but Spring prefers
     * the fully literal path, so listGenerationJobs handles it.
     */
    companion object {
        const val PATH_CANCEL_GENERATION_JOB: String = "/tenants/{tenantId}/documents/jobs/{requestId}"
        const val PATH_COLLECT_GENERATION_RESULTS: String = "/tenants/{tenantId}/generation/collect"
        const val PATH_DELETE_DOCUMENT: String = "/tenants/{tenantId}/documents/{documentId}"
        const val PATH_DOWNLOAD_DOCUMENT: String = "/tenants/{tenantId}/documents/{documentId}"
        const val PATH_GENERATE_DOCUMENT: String = "/tenants/{tenantId}/documents/generate"
        const val PATH_GENERATE_DOCUMENT_BATCH: String = "/tenants/{tenantId}/documents/generate/batch"
        const val PATH_GET_GENERATION_JOB_STATUS: String = "/tenants/{tenantId}/documents/jobs/{requestId}"
        const val PATH_LIST_DOCUMENTS: String = "/tenants/{tenantId}/documents"
        const val PATH_LIST_GENERATION_JOBS: String = "/tenants/{tenantId}/documents/jobs"
        const val PATH_PREVIEW_DOCUMENT: String = "/tenants/{tenantId}/documents/preview"
    }
}
