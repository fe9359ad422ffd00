package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A description of one option of a select field.
 */
class SelectOptionDescription private constructor(builder: Builder) {
    /**
     * A description of the option.
     */
    val description: String? = builder.description

    /**
     * The value of the option.
     */
    val option: String = requireNotNull(builder.option) { "A non-null value must be provided for option" }

    /**
     * The title of the option.
     */
    val title: String? = builder.title

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SelectOptionDescription = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var description: String? = null
        var option: String? = null
        var title: String? = null

        internal fun build(): SelectOptionDescription = SelectOptionDescription(this)

        internal fun correctErrors(): Builder {
            // option is the only required field. Filling it with an empty string lets build()
            // succeed where requireNotNull would otherwise throw. description and title stay null.
            if (option == null) option = ""
            return this
        }
    }
}
