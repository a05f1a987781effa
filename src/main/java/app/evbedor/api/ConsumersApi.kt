/*
 * Declares the HTTP contract for a tenant's consumers: registration, approval or rejection,
 * reading, searching with paging, partial update, public-key rotation and deletion.
 * registerConsumer takes only the tenant, so whatever identifies a new consumer comes from its
 * body or the implementation, while every later call addresses the consumer by consumerId in the
 * path. Approve and reject are separate POST actions on a consumer rather than part of the PATCH
 * update. All JSON uses the vendor media type, and path ids and paging limits are checked before
 * an implementing controller runs.
 */
package app.evbedor.api

import app.evbedor.api.model.ApproveConsumerRequest
import app.evbedor.api.model.ConsumerDto
import app.evbedor.api.model.ConsumerListResponse
import app.evbedor.api.model.RegisterConsumerRequest
import app.evbedor.api.model.RejectConsumerRequest
import app.evbedor.api.model.RotatePublicKeyRequest
import app.evbedor.api.model.UpdateConsumerRequest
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

@RestController
@Validated
interface ConsumersApi {

    /**
     * POST /tenants/{tenantId}/consumers/{consumerId}/approve : Approve consumer registration
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     * @param approveConsumerRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.POST],
            value = ["/tenants/{tenantId}/consumers/{consumerId}/approve"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * consumerId uses the same lowercase, single-hyphen pattern as the tenant id and allows up to
     * 63 characters, unlike catalogId's 50. Unlike rejectConsumer, approval requires a body, so a
     * POST without one fails before the implementation runs.
     */
    fun approveConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String,
        @Valid @RequestBody approveConsumerRequest: ApproveConsumerRequest
    ): ResponseEntity<ConsumerDto>

    /**
     * As in the other interfaces, these constants copy the mapping literals and do not drive
     * routing, so keep both in step when a path changes. GET, PATCH and DELETE share the
     * single-consumer path.
     */
    companion object { // PATH CONSTANTS

        /**
         * Approve consumer registration
         */
        const val PATH_APPROVE_CONSUMER = "/tenants/{tenantId}/consumers/{consumerId}/approve"


        /**
         * Delete a consumer
         */
        const val PATH_DELETE_CONSUMER = "/tenants/{tenantId}/consumers/{consumerId}"


        /**
         * Get a consumer
         */
        const val PATH_GET_CONSUMER = "/tenants/{tenantId}/consumers/{consumerId}"


        /**
         * List consumers
         */
        const val PATH_LIST_CONSUMERS = "/tenants/{tenantId}/consumers"


        /**
         * Register a consumer
         */
        const val PATH_REGISTER_CONSUMER = "/tenants/{tenantId}/consumers/register"


        /**
         * Reject consumer registration
         */
        const val PATH_REJECT_CONSUMER = "/tenants/{tenantId}/consumers/{consumerId}/reject"


        /**
         * Rotate consumer public key
         */
        const val PATH_ROTATE_PUBLIC_KEY = "/tenants/{tenantId}/consumers/{consumerId}/public-key"


        /**
         * Update a consumer
         */
        const val PATH_UPDATE_CONSUMER = "/tenants/{tenantId}/consumers/{consumerId}"

    }



    /**
     * DELETE /tenants/{tenantId}/consumers/{consumerId} : Delete a consumer
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     */
    @RequestMapping(
            method = [RequestMethod.DELETE],
            value = ["/tenants/{tenantId}/consumers/{consumerId}"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Addresses the consumer only by its path ids; there is no request body, and the Unit result
     * leaves the status code to the implementation.
     */
    fun deleteConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String
    ): ResponseEntity<Unit>


    /**
     * GET /tenants/{tenantId}/consumers/{consumerId} : Get a consumer
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/consumers/{consumerId}"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * A consumerId of "register" passes the pattern and size checks and is routed here on GET,
     * because the register literal is mapped for POST only.
     */
    fun getConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String
    ): ResponseEntity<ConsumerDto>


    /**
     * GET /tenants/{tenantId}/consumers : List consumers
     *
     * @param tenantId  (required)
     * @param q Search text (optional)
     * @param status Filter by consumer status (optional)
     * @param page Page number, 0-indexed (optional, default to 0)
     * @param size Page size (optional, default to 20)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/consumers"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * page is zero-based and defaults to 0, and size defaults to 20 and must lie between 1 and
     * 100. So "?size=50" alone asks for page 0 with 50 entries, while size=0, size=101 or page=-1
     * is rejected, and a non-numeric value fails conversion. q and status are free strings, null
     * when omitted and not checked here, so an unknown status value reaches the implementation.
     */
    fun listConsumers(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestParam(value = "q", required = false) q: kotlin.String?,
        @Valid @RequestParam(value = "status", required = false) status: kotlin.String?,
        @Min(0) @Valid @RequestParam(value = "page", required = false, defaultValue = "0") page: kotlin.Int,
        @Min(1) @Max(100) @Valid @RequestParam(value = "size", required = false, defaultValue = "20") size: kotlin.Int
    ): ResponseEntity<ConsumerListResponse>


    /**
     * POST /tenants/{tenantId}/consumers/register : Register a consumer
     *
     * @param tenantId  (required)
     * @param registerConsumerRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.POST],
            value = ["/tenants/{tenantId}/consumers/register"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * A POST to /consumers/register always reaches this method, even though "register" fits the
     * consumerId pattern, because no POST is mapped on /consumers/{consumerId}. The required body
     * is bound and validated before the call.
     */
    fun registerConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestBody registerConsumerRequest: RegisterConsumerRequest
    ): ResponseEntity<ConsumerDto>


    /**
     * POST /tenants/{tenantId}/consumers/{consumerId}/reject : Reject consumer registration
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     * @param rejectConsumerRequest  (optional)
     */
    @RequestMapping(
            method = [RequestMethod.POST],
            value = ["/tenants/{tenantId}/consumers/{consumerId}/reject"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The body is optional: with none sent, rejectConsumerRequest is null; when one is sent, it
     * must be the vendor type and is still validated.
     */
    fun rejectConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String,
        @Valid @RequestBody(required = false) rejectConsumerRequest: RejectConsumerRequest?
    ): ResponseEntity<ConsumerDto>


    /**
     * PUT /tenants/{tenantId}/consumers/{consumerId}/public-key : Rotate consumer public key
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     * @param rotatePublicKeyRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.PUT],
            value = ["/tenants/{tenantId}/consumers/{consumerId}/public-key"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * PUT on its own /public-key sub-path, apart from the PATCH on the consumer itself; the whole
     * RotatePublicKeyRequest is required and validated, and the reply is the ConsumerDto.
     */
    fun rotatePublicKey(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String,
        @Valid @RequestBody rotatePublicKeyRequest: RotatePublicKeyRequest
    ): ResponseEntity<ConsumerDto>


    /**
     * PATCH /tenants/{tenantId}/consumers/{consumerId} : Update a consumer
     *
     * @param tenantId  (required)
     * @param consumerId  (required)
     * @param updateConsumerRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.PATCH],
            value = ["/tenants/{tenantId}/consumers/{consumerId}"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * PATCH on the same path as getConsumer and deleteConsumer, and the HTTP method alone selects
     * it. Both path ids and the required body must pass their checks before the implementation
     * runs.
     */
    fun updateConsumer(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("consumerId") consumerId: kotlin.String,
        @Valid @RequestBody updateConsumerRequest: UpdateConsumerRequest
    ): ResponseEntity<ConsumerDto>
}
