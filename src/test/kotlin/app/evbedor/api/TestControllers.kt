/*
 * Stands in for a real server in tests by implementing each generated API interface with a
 * controller that does no work: every handler passes its own name and its arguments to hit, which
 * stores them in Calls.last and answers 200. Spring binds the HTTP request to the interface
 * method, so a test can send a request and then read Calls.last to see exactly what was decoded
 * from the path, query, headers and body. Calls.last is one global slot that each request
 * overwrites, so a test must read it after its request and before sending the next. Canned bodies
 * use the fixed T0 so their JSON is the same on every run.
 */
package app.evbedor.api

import app.evbedor.api.model.*
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.core.io.ByteArrayResource
import org.springframework.core.io.Resource
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.RestController
import org.springframework.web.multipart.MultipartFile
import java.time.OffsetDateTime
import java.util.UUID

/** The test server: it scans the controllers below, as a real server scans its own. */
@SpringBootApplication
class TestServer

/**
 * Fixed instant used as the timestamp in every canned body here, so a test can compare serialized
 * responses exactly without depending on the clock.
 */
val T0: OffsetDateTime = OffsetDateTime.parse("2026-01-02T03:04:05Z")

/** What the last handler received: its method name, then its arguments. */
object Calls {
    // Stays null until the first handler runs; each call then replaces the whole list, so it only
    // ever holds the most recent call. For example, a request for tenant "t1" leaves ["getTenant",
    // "t1"].
    var last: List<Any?>? = null
}

/** Records the call and answers 200 with the given body. */
fun <T : Any> hit(vararg call: Any?, body: T? = null): ResponseEntity<T> {
    // The method name is the first element of call, followed by the arguments in signature order.
    // Because body comes after a vararg, it can only be passed by name; a positional last argument
    // would be recorded in the list instead.
    Calls.last = call.toList()
    // With no body this still answers 200, only empty; for example hit<Unit>("deleteTenant", id)
    // gives 200, not 204. Callers that pass no body must name T explicitly, since nothing else
    // lets it be inferred.
    return ResponseEntity.ok().body(body)
}

@RestController
class SystemController : SystemApi {
    /**
     * The request is nullable, so a ping without a body is recorded with null as its second
     * element.
     */
    override fun ping(pingRequest: PingRequest?) = hit("ping", pingRequest, body = PongResponse(PongResponse.Status.UP, T0))
}

@RestController
class TenantsController : TenantsApi {
    /**
     * The response echoes the request's id and name, so a test can check that the JSON body was
     * decoded field by field.
     */
    override fun createTenant(createTenantRequest: CreateTenantRequest) =
        hit("createTenant", createTenantRequest, body = TenantDto(createTenantRequest.id, createTenantRequest.name, T0))
    override fun deleteTenant(tenantId: String) = hit<Unit>("deleteTenant", tenantId)
    override fun getTenant(tenantId: String) = hit("getTenant", tenantId, body = TenantDto(tenantId, "Acme", T0))
    /**
     * Echoes page and size back with an empty list and zero totals, which lets a test check that
     * query defaults and overrides reached the handler.
     */
    override fun listTenants(q: String?, page: Int, size: Int) =
        hit("listTenants", q, page, size, body = TenantListResponse(listOf(), page, size, 0, 0))
    override fun updateTenant(tenantId: String, updateTenantRequest: UpdateTenantRequest) =
        hit<TenantDto>("updateTenant", tenantId, updateTenantRequest)
}

@RestController
class EnvironmentsController : EnvironmentsApi {
    override fun createEnvironment(tenantId: String, createEnvironmentRequest: CreateEnvironmentRequest) =
        hit("createEnvironment", tenantId, createEnvironmentRequest,
            body = EnvironmentDto(createEnvironmentRequest.id, createEnvironmentRequest.name, T0))
    override fun deleteEnvironment(tenantId: String, environmentId: String) = hit<Unit>("deleteEnvironment", tenantId, environmentId)
    /**
     * Like the other bodyless handlers, this answers 200 with nothing in it; tests of these routes
     * can assert only on Calls.last.
     */
    override fun getEnvironment(tenantId: String, environmentId: String) = hit<EnvironmentDto>("getEnvironment", tenantId, environmentId)
    override fun listEnvironments(tenantId: String) = hit<EnvironmentListResponse>("listEnvironments", tenantId)
    override fun updateEnvironment(tenantId: String, environmentId: String, updateEnvironmentRequest: UpdateEnvironmentRequest) =
        hit<EnvironmentDto>("updateEnvironment", tenantId, environmentId, updateEnvironmentRequest)
}

@RestController
class CatalogsController : CatalogsApi {
    override fun importCatalog(tenantId: String, file: MultipartFile, catalogType: String?, authoredMode: String?) =
        hit<ImportCatalogResponse>("importCatalog", tenantId, String(file.bytes), catalogType, authoredMode)
    override fun listCatalogs(tenantId: String) = hit<CatalogListResponse>("listCatalogs", tenantId)
    override fun previewCatalogUpgrade(tenantId: String, catalogId: String) =
        hit<CatalogUpgradeDiff>("previewCatalogUpgrade", tenantId, catalogId)
}

@RestController
class AttributesController : AttributesApi {
    override fun createAttribute(tenantId: String, catalogId: String, createAttributeRequest: CreateAttributeRequest) =
        hit<AttributeDto>("createAttribute", tenantId, catalogId, createAttributeRequest)
    override fun deleteAttribute(tenantId: String, catalogId: String, attributeKey: String) =
        hit<Unit>("deleteAttribute", tenantId, catalogId, attributeKey)
    override fun getAttribute(tenantId: String, catalogId: String, attributeKey: String) =
        hit<AttributeDto>("getAttribute", tenantId, catalogId, attributeKey)
    override fun listAttributes(tenantId: String, catalogId: String) = hit<AttributeListResponse>("listAttributes", tenantId, catalogId)
    override fun updateAttribute(tenantId: String, catalogId: String, attributeKey: String, updateAttributeRequest: UpdateAttributeRequest) =
        hit<AttributeDto>("updateAttribute", tenantId, catalogId, attributeKey, updateAttributeRequest)
}

@RestController
class ThemesController : ThemesApi {
    override fun createTheme(tenantId: String, catalogId: String, createThemeRequest: CreateThemeRequest) =
        hit<ThemeDto>("createTheme", tenantId, catalogId, createThemeRequest)
    override fun deleteTheme(tenantId: String, catalogId: String, themeId: String) = hit<Unit>("deleteTheme", tenantId, catalogId, themeId)
    override fun getTheme(tenantId: String, catalogId: String, themeId: String) = hit<ThemeDto>("getTheme", tenantId, catalogId, themeId)
    /**
     * q is optional; when it is absent from the query, null is recorded in its place.
     */
    override fun listThemes(tenantId: String, catalogId: String, q: String?) = hit<ThemeListResponse>("listThemes", tenantId, catalogId, q)
    override fun updateTheme(tenantId: String, catalogId: String, themeId: String, updateThemeRequest: UpdateThemeRequest) =
        hit<ThemeDto>("updateTheme", tenantId, catalogId, themeId, updateThemeRequest)
}

@RestController
class TemplatesController : TemplatesApi {
    override fun createTemplate(tenantId: String, catalogId: String, createTemplateRequest: CreateTemplateRequest) =
        hit<TemplateDto>("createTemplate", tenantId, catalogId, createTemplateRequest)
    override fun deleteTemplate(tenantId: String, catalogId: String, templateId: String) =
        hit<Unit>("deleteTemplate", tenantId, catalogId, templateId)
    override fun getTemplate(tenantId: String, catalogId: String, templateId: String) =
        hit<TemplateDto>("getTemplate", tenantId, catalogId, templateId)
    override fun listTemplates(tenantId: String, catalogId: String, q: String?) = hit<TemplateListResponse>("listTemplates", tenantId, catalogId, q)
    override fun updateTemplate(tenantId: String, catalogId: String, templateId: String, updateTemplateRequest: UpdateTemplateRequest) =
        hit<TemplateDto>("updateTemplate", tenantId, catalogId, templateId, updateTemplateRequest)
    override fun validateTemplateData(tenantId: String, catalogId: String, templateId: String, validateTemplateDataRequest: ValidateTemplateDataRequest) =
        hit("validateTemplateData", tenantId, catalogId, templateId, validateTemplateDataRequest, body = TemplateDataValidationResult(true))
}

@RestController
class VersionsController : VersionsApi {
    override fun archiveVersion(tenantId: String, templateId: String, variantId: String, versionId: Int) =
        hit<VersionDto>("archiveVersion", tenantId, templateId, variantId, versionId)
    override fun getVersion(tenantId: String, templateId: String, variantId: String, versionId: Int) =
        hit<VersionDto>("getVersion", tenantId, templateId, variantId, versionId)
    override fun listVersions(tenantId: String, templateId: String, variantId: String, status: String?) =
        hit<VersionListResponse>("listVersions", tenantId, templateId, variantId, status)
    override fun publishVersion(tenantId: String, templateId: String, variantId: String, versionId: Int, publishVersionRequest: PublishVersionRequest) =
        hit<VersionDto>("publishVersion", tenantId, templateId, variantId, versionId, publishVersionRequest)
    override fun updateVersion(tenantId: String, templateId: String, variantId: String, versionId: Int, updateDraftRequest: UpdateDraftRequest) =
        hit<VersionDto>("updateVersion", tenantId, templateId, variantId, versionId, updateDraftRequest)
}

@RestController
class StencilsController : StencilsApi {
    override fun listStencils(tenantId: String, catalogId: String, q: String?, tag: String?) =
        hit<StencilListResponse>("listStencils", tenantId, catalogId, q, tag)
    override fun createStencil(tenantId: String, catalogId: String, createStencilRequest: CreateStencilRequest) =
        hit<StencilDto>("createStencil", tenantId, catalogId, createStencilRequest)
    override fun getStencil(tenantId: String, catalogId: String, stencilId: String) = hit<StencilDto>("getStencil", tenantId, catalogId, stencilId)
    override fun updateStencil(tenantId: String, catalogId: String, stencilId: String, updateStencilRequest: UpdateStencilRequest) =
        hit<StencilDto>("updateStencil", tenantId, catalogId, stencilId, updateStencilRequest)
    override fun deleteStencil(tenantId: String, catalogId: String, stencilId: String) = hit<Unit>("deleteStencil", tenantId, catalogId, stencilId)
    override fun listStencilVersions(tenantId: String, catalogId: String, stencilId: String, status: String?) =
        hit<StencilVersionListResponse>("listStencilVersions", tenantId, catalogId, stencilId, status)
    override fun createStencilVersion(tenantId: String, catalogId: String, stencilId: String, createStencilVersionRequest: CreateStencilVersionRequest?) =
        hit<StencilVersionDto>("createStencilVersion", tenantId, catalogId, stencilId, createStencilVersionRequest)
    override fun getStencilVersion(tenantId: String, catalogId: String, stencilId: String, versionId: Int) =
        hit<StencilVersionDto>("getStencilVersion", tenantId, catalogId, stencilId, versionId)
    override fun updateStencilDraft(tenantId: String, catalogId: String, stencilId: String, versionId: Int, updateStencilDraftRequest: UpdateStencilDraftRequest) =
        hit<StencilVersionDto>("updateStencilDraft", tenantId, catalogId, stencilId, versionId, updateStencilDraftRequest)
    override fun publishStencilVersion(tenantId: String, catalogId: String, stencilId: String, versionId: Int) =
        hit<StencilVersionDto>("publishStencilVersion", tenantId, catalogId, stencilId, versionId)
    override fun archiveStencilVersion(tenantId: String, catalogId: String, stencilId: String, versionId: Int) =
        hit<StencilVersionDto>("archiveStencilVersion", tenantId, catalogId, stencilId, versionId)
    override fun getStencilVersionUsage(tenantId: String, catalogId: String, stencilId: String, versionId: Int) =
        hit<StencilUsageListResponse>("getStencilVersionUsage", tenantId, catalogId, stencilId, versionId)
    override fun previewStencilUpgrade(tenantId: String, catalogId: String, stencilId: String, versionId: Int) =
        hit<UpgradePreviewListResponse>("previewStencilUpgrade", tenantId, catalogId, stencilId, versionId)
}

@RestController
class FontsController : FontsApi {
    override fun getFont(tenantId: String, catalogId: String, fontSlug: String) = hit<FontDto>("getFont", tenantId, catalogId, fontSlug)
    override fun listFonts(tenantId: String, catalogId: String) = hit<FontListResponse>("listFonts", tenantId, catalogId)
}

@RestController
class ConsumersController : ConsumersApi {
    override fun approveConsumer(tenantId: String, consumerId: String, approveConsumerRequest: ApproveConsumerRequest) =
        hit<ConsumerDto>("approveConsumer", tenantId, consumerId, approveConsumerRequest)
    override fun deleteConsumer(tenantId: String, consumerId: String) = hit<Unit>("deleteConsumer", tenantId, consumerId)
    override fun getConsumer(tenantId: String, consumerId: String) = hit<ConsumerDto>("getConsumer", tenantId, consumerId)
    /**
     * Records both optional filters, as null when absent, followed by page and size.
     */
    override fun listConsumers(tenantId: String, q: String?, status: String?, page: Int, size: Int) =
        hit<ConsumerListResponse>("listConsumers", tenantId, q, status, page, size)
    override fun registerConsumer(tenantId: String, registerConsumerRequest: RegisterConsumerRequest) =
        hit<ConsumerDto>("registerConsumer", tenantId, registerConsumerRequest)
    override fun rejectConsumer(tenantId: String, consumerId: String, rejectConsumerRequest: RejectConsumerRequest?) =
        hit<ConsumerDto>("rejectConsumer", tenantId, consumerId, rejectConsumerRequest)
    override fun rotatePublicKey(tenantId: String, consumerId: String, rotatePublicKeyRequest: RotatePublicKeyRequest) =
        hit<ConsumerDto>("rotatePublicKey", tenantId, consumerId, rotatePublicKeyRequest)
    override fun updateConsumer(tenantId: String, consumerId: String, updateConsumerRequest: UpdateConsumerRequest) =
        hit<ConsumerDto>("updateConsumer", tenantId, consumerId, updateConsumerRequest)
}

@RestController
class GenerationController : GenerationApi {
    override fun cancelGenerationJob(tenantId: String, requestId: UUID) = hit<Unit>("cancelGenerationJob", tenantId, requestId)
    override fun collectGenerationResults(tenantId: String, acceptEncoding: String, collectRequest: CollectRequest?) =
        hit("collectGenerationResults", tenantId, acceptEncoding, collectRequest, body = "")
    override fun deleteDocument(tenantId: String, documentId: UUID) = hit<Unit>("deleteDocument", tenantId, documentId)
    override fun downloadDocument(tenantId: String, documentId: UUID) =
        hit<Resource>("downloadDocument", tenantId, documentId, body = ByteArrayResource("%PDF".toByteArray()))
    override fun generateDocument(tenantId: String, generateDocumentRequest: GenerateDocumentRequest) =
        hit("generateDocument", tenantId, generateDocumentRequest, body = GenerationJobResponse(
            UUID(0, 1), GenerationJobResponse.Status.PENDING, GenerationJobResponse.JobType.SINGLE, 1, T0))
    override fun generateDocumentBatch(tenantId: String, generateBatchRequest: GenerateBatchRequest) =
        hit<GenerationJobResponse>("generateDocumentBatch", tenantId, generateBatchRequest)
    override fun getGenerationJobStatus(tenantId: String, requestId: UUID) = hit<GenerationJobDetail>("getGenerationJobStatus", tenantId, requestId)
    override fun listDocuments(tenantId: String, templateId: String?, correlationId: String?, page: Int, size: Int) =
        hit<DocumentListResponse>("listDocuments", tenantId, templateId, correlationId, page, size)
    override fun listGenerationJobs(tenantId: String, status: String?, page: Int, size: Int) =
        hit<GenerationJobListResponse>("listGenerationJobs", tenantId, status, page, size)
    override fun previewDocument(tenantId: String, previewDocumentRequest: PreviewDocumentRequest) =
        hit<Resource>("previewDocument", tenantId, previewDocumentRequest, body = ByteArrayResource("%PDF".toByteArray()))
}
