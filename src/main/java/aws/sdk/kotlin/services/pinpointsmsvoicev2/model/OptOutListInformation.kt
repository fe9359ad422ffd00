/*
 * Holds an opt-out list's creation time, ARN and name as non-null fields. The Builder collects
 * them, and build runs the private constructor, whose requireNotNull checks throw
 * IllegalArgumentException for any field still null. correctErrors fills nulls with placeholders,
 * so calling it before build lets an incomplete builder still produce an object.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about an opt-out list.
 */
class OptOutListInformation private constructor(builder: Builder) {
    /**
     * When the opt-out list was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The Amazon Resource Name (ARN) of the opt-out list.
     */
    val optOutListArn: String = requireNotNull(builder.optOutListArn) { "A non-null value must be provided for optOutListArn" }

    /**
     * The name of the opt-out list.
     */
    val optOutListName: String = requireNotNull(builder.optOutListName) { "A non-null value must be provided for optOutListName" }

    companion object {
        /**
         * Runs block on a fresh Builder, then builds; a block that leaves any of the three fields
         * null makes this throw.
         */
        operator fun invoke(block: Builder.() -> Unit): OptOutListInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var optOutListArn: String? = null
        var optOutListName: String? = null

        internal fun build(): OptOutListInformation = OptOutListInformation(this)

        internal fun correctErrors(): Builder {
            // The placeholder is the Unix epoch, time zero.
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (optOutListArn == null) optOutListArn = ""
            if (optOutListName == null) optOutListName = ""
            return this
        }
    }
}
