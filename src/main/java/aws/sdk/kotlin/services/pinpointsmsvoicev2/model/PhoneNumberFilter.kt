package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on one attribute of phone numbers.
 */
class PhoneNumberFilter private constructor(builder: Builder) {
    /**
     * The name of the attribute to filter on.
     */
    val name: PhoneNumberFilterName? = builder.name

    /**
     * The values to match the attribute against.
     */
    val values: List<String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PhoneNumberFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: PhoneNumberFilterName? = null
        var values: List<String>? = null

        /**
         * Both fields are nullable, so build() never throws here. This differs from the other
         * filters, where name and values are required.
         */
        internal fun build(): PhoneNumberFilter = PhoneNumberFilter(this)
    }
}
