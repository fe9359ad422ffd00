package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about a component property that can be a response to a field inside a registration.
 *
 * @param conditionalBehavior Information about the whether the field is required depending on the value of another field.
 * @param displayHints Information about how the end user interface the component field.
 * @param fieldPath The name of a field.
 * @param fieldRequirement Indicates whether the field is required.
 * @param fieldType The expected field input type.
 * @param sectionPath The registration section that the component field is part of.
 * @param selectValidation Validation rules for values in the field when they're constrained in a list of options, applicable when answering with SELECT or MULTI_SELECT input types.
 * @param textValidation Validation rules for values in the field when they're constrained within numeric ranges or patterns, applicable when answering with TEXT input type.
 */
class RegistrationFieldDefinition private constructor(builder: Builder) {
    val conditionalBehavior: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ConditionalBehavior? = builder.conditionalBehavior
    val displayHints: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDisplayHints? = builder.displayHints
    /**
     * The four required fields are checked here, in declaration order. build() throws
     * IllegalArgumentException naming the first one left null, so a builder missing both fieldPath
     * and sectionPath reports only fieldPath.
     */
    val fieldPath: kotlin.String = requireNotNull(builder.fieldPath) { "A non-null value must be provided for fieldPath" }
    val fieldRequirement: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldRequirement = requireNotNull(builder.fieldRequirement) { "A non-null value must be provided for fieldRequirement" }
    val fieldType: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldType = requireNotNull(builder.fieldType) { "A non-null value must be provided for fieldType" }
    val sectionPath: kotlin.String = requireNotNull(builder.sectionPath) { "A non-null value must be provided for sectionPath" }
    val selectValidation: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SelectValidation? = builder.selectValidation
    val textValidation: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TextValidation? = builder.textValidation

    companion object {
        /**
         * The only public way to create an instance, since the primary constructor is private. The
         * block runs before build(), so it must set all four required fields.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition = Builder().apply(block).build()
    }

    /**
     * Starts from a builder holding every current value, so the block only has to set what
     * changes. Nested values are passed by reference, and the result goes through the same
     * required-field checks as a fresh build.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var conditionalBehavior: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ConditionalBehavior? = null
        var displayHints: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDisplayHints? = null
        var fieldPath: kotlin.String? = null
        var fieldRequirement: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldRequirement? = null
        var fieldType: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldType? = null
        var sectionPath: kotlin.String? = null
        var selectValidation: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SelectValidation? = null
        var textValidation: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TextValidation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition) : this() {
            this.conditionalBehavior = x.conditionalBehavior
            this.displayHints = x.displayHints
            this.fieldPath = x.fieldPath
            this.fieldRequirement = x.fieldRequirement
            this.fieldType = x.fieldType
            this.sectionPath = x.sectionPath
            this.selectValidation = x.selectValidation
            this.textValidation = x.textValidation
        }

        /**
         * Information about the whether the field is required depending on the value of another field.
         */
        fun conditionalBehavior(block: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ConditionalBehavior.Builder.() -> kotlin.Unit) {
            // Replaces any earlier conditionalBehavior with a value built from this block. It does
            // not merge with the existing value. The same applies to the other nested-builder
            // setters below.
            this.conditionalBehavior = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ConditionalBehavior.invoke(block)
        }

        /**
         * Information about how the end user interface the component field.
         */
        fun displayHints(block: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDisplayHints.Builder.() -> kotlin.Unit) {
            this.displayHints = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDisplayHints.invoke(block)
        }

        /**
         * Validation rules for values in the field when they're constrained in a list of options, applicable when answering with SELECT or MULTI_SELECT input types.
         */
        fun selectValidation(block: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SelectValidation.Builder.() -> kotlin.Unit) {
            this.selectValidation = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SelectValidation.invoke(block)
        }

        /**
         * Validation rules for values in the field when they're constrained within numeric ranges or patterns, applicable when answering with TEXT input type.
         */
        fun textValidation(block: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TextValidation.Builder.() -> kotlin.Unit) {
            this.textValidation = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TextValidation.invoke(block)
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition(this)

        // Fills each required field that is still null with a placeholder so build() will not
        // throw. Strings become empty and enums become SdkUnknown("no value provided"). Fields
        // that are already set and the optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (fieldPath == null) fieldPath = ""
            if (fieldRequirement == null) fieldRequirement = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldRequirement.SdkUnknown("no value provided")
            if (fieldType == null) fieldType = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.FieldType.SdkUnknown("no value provided")
            if (sectionPath == null) sectionPath = ""
            return this
        }
    }

    /**
     * Prints every field, including nested values through their own toString. A null optional
     * field appears as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("RegistrationFieldDefinition(")
        append("conditionalBehavior=$conditionalBehavior,")
        append("displayHints=$displayHints,")
        append("fieldPath=$fieldPath,")
        append("fieldRequirement=$fieldRequirement,")
        append("fieldType=$fieldType,")
        append("sectionPath=$sectionPath,")
        append("selectValidation=$selectValidation,")
        append("textValidation=$textValidation")
        append(")")
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier, so two equal
     * instances always give the same hash. The null fallback of 0 only matters for the optional
     * fields, because the required ones are never null after construction.
     */
    override fun hashCode(): kotlin.Int {
        var result = conditionalBehavior?.hashCode() ?: 0
        result = 31 * result + (displayHints?.hashCode() ?: 0)
        result = 31 * result + (fieldPath?.hashCode() ?: 0)
        result = 31 * result + (fieldRequirement?.hashCode() ?: 0)
        result = 31 * result + (fieldType?.hashCode() ?: 0)
        result = 31 * result + (sectionPath?.hashCode() ?: 0)
        result = 31 * result + (selectValidation?.hashCode() ?: 0)
        result = 31 * result + (textValidation?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares runtime classes instead of using an `is` check. The comparison covers all eight
     * fields, the same set hashCode uses; keep the two lists in sync when adding a property.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationFieldDefinition

        if (conditionalBehavior != other.conditionalBehavior) return false
        if (displayHints != other.displayHints) return false
        if (fieldPath != other.fieldPath) return false
        if (fieldRequirement != other.fieldRequirement) return false
        if (fieldType != other.fieldType) return false
        if (sectionPath != other.sectionPath) return false
        if (selectValidation != other.selectValidation) return false
        if (textValidation != other.textValidation) return false

        return true
    }
}
