package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute of the account and its value.
 */
class AccountAttribute private constructor(builder: Builder) {
    /**
     * The name of the account attribute.
     */
    val name: AccountAttributeName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The value associated with the account attribute name.
     */
    val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AccountAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: AccountAttributeName? = null
        var value: String? = null

        /**
         * Throws IllegalArgumentException when name or value is still null.
         */
        internal fun build(): AccountAttribute = AccountAttribute(this)

        internal fun correctErrors(): Builder {
            // Placeholders let build succeed on incomplete input: an unknown name and an empty
            // value.
            if (name == null) name = AccountAttributeName.SdkUnknown("no value provided")
            if (value == null) value = ""
            return this
        }
    }
}
