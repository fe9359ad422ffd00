package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteOptOutList.
 */
class DeleteOptOutListResponse private constructor(builder: Builder) {
    /**
     * When the opt-out list was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The Amazon Resource Name (ARN) of the deleted opt-out list.
     */
    val optOutListArn: String? = builder.optOutListArn

    /**
     * The name of the deleted opt-out list.
     */
    val optOutListName: String? = builder.optOutListName

    companion object {
        /**
         * All fields are nullable, so build() always succeeds.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteOptOutListResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var optOutListArn: String? = null
        var optOutListName: String? = null

        internal fun build(): DeleteOptOutListResponse = DeleteOptOutListResponse(this)

        /**
         * Returns the builder as is because no required field needs a placeholder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
