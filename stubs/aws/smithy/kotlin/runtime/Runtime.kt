// Stand-in for the smithy-kotlin runtime's root package: the DSL marker and the base service exception.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

/**
 * An error that the service answered with. errorCode and statusCode come from the response.
 */
open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var statusCode: Int? = null
}
