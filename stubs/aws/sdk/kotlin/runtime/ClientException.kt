// Stand-in for the AWS SDK runtime's root package: an error raised on the client side, before or without a service reply.
package aws.sdk.kotlin.runtime

class ClientException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
