// Stand-in for the smithy-kotlin runtime's operation package: the per-call context.
package aws.smithy.kotlin.runtime.operation

/**
 * Attributes of one call, read by the serializers and deserializers.
 */
class ExecutionContext {
    /**
     * String keys here; the runtime uses typed attribute keys.
     */
    val attributes: MutableMap<String, Any> = mutableMapOf()
}
