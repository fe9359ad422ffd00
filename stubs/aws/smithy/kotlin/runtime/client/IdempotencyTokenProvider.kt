// Stand-in for the smithy-kotlin runtime's client package: idempotency tokens carried by the ExecutionContext.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as IdempotencyTokenProvider
    set(value) { attributes["IdempotencyTokenProvider"] = value }
