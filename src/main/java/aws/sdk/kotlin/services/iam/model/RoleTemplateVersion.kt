/*
 * Holds one role template version as an immutable value whose properties are all read from a
 * mutable nested Builder when it is constructed. Callers build one through the companion invoke,
 * which creates an empty Builder, runs the caller's block on it and builds; copy instead seeds the
 * Builder from an existing instance so untouched fields carry over. The equals, hashCode and
 * toString overrides each walk the same 23 properties in declaration order. Every property may be
 * null except the two Boolean flags, which fall back to false.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A Role Version that is managed by the template
 *
 * @property assumeRolePolicyDocumentTemplate A resolved template document for the assume role policy
 * @property createTimestamp Version create date
 * @property defaultMinorVersion The default minor version of the template
 * @property description The defined role description pattern
 * @property enabled The status of the template
 * @property inlinePolicyTemplates A set of defined inline policies that are used in this version of the template
 * @property majorVersion The template major version
 * @property managedByType The type of the managed by entity
 * @property managedByValue The value of the managed by type
 * @property managedPolicyArns A set of defined managed policies that are used in this version of the template
 * @property maxSessionDuration The max session duration of the role
 * @property minorVersion The template minor version
 * @property parametersDefinition The set of parameters that this version of the template uses
 * @property permissionBoundaryArn The permissions boundary policy defined in this version of the template
 * @property roleDescriptionPattern The defined role description pattern
 * @property roleNamePattern The defined role name pattern
 * @property rolePathPattern The defined role path pattern
 * @property roleTagsTemplate The defined role tags pattern
 * @property templateArn Returns the template arn
 * @property templateName The template name
 * @property templateVersionId The returned version id for this role template version
 * @property updateTimestamp Version update date
 * @property versionEnabled The status of the template version
 */
public class RoleTemplateVersion private constructor(builder: Builder) {
    /**
     * Each property is assigned once from the builder in the private constructor, so the builder's
     * state is taken as it stands when build runs; list properties keep the same reference the
     * builder held, with no copy made here.
     */
    public val assumeRolePolicyDocumentTemplate: String? = builder.assumeRolePolicyDocumentTemplate
    public val createTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createTimestamp
    public val defaultMinorVersion: Int? = builder.defaultMinorVersion
    public val description: String? = builder.description
    /**
     * Non-null, so a builder that never set this flag yields false, and an unset flag cannot be
     * told apart from an explicit false.
     */
    public val enabled: Boolean = builder.enabled
    public val inlinePolicyTemplates: List<aws.sdk.kotlin.services.iam.model.InlinePolicy>? = builder.inlinePolicyTemplates
    public val majorVersion: Int? = builder.majorVersion
    public val managedByType: aws.sdk.kotlin.services.iam.model.ManagedByTypeType? = builder.managedByType
    public val managedByValue: String? = builder.managedByValue
    public val managedPolicyArns: List<String>? = builder.managedPolicyArns
    public val maxSessionDuration: Int? = builder.maxSessionDuration
    public val minorVersion: Int? = builder.minorVersion
    public val parametersDefinition: List<aws.sdk.kotlin.services.iam.model.ParameterDefinition>? = builder.parametersDefinition
    public val permissionBoundaryArn: String? = builder.permissionBoundaryArn
    public val roleDescriptionPattern: String? = builder.roleDescriptionPattern
    public val roleNamePattern: String? = builder.roleNamePattern
    public val rolePathPattern: String? = builder.rolePathPattern
    public val roleTagsTemplate: List<aws.sdk.kotlin.services.iam.model.TagTemplate>? = builder.roleTagsTemplate
    public val templateArn: String? = builder.templateArn
    public val templateName: String? = builder.templateName
    public val templateVersionId: String? = builder.templateVersionId
    public val updateTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.updateTimestamp
    public val versionEnabled: Boolean = builder.versionEnabled

    public companion object {
        /**
         * Lets callers write RoleTemplateVersion { templateName = "a"; majorVersion = 1 }, which
         * yields an instance with those two fields set, every other nullable field null and both
         * flags false.
         */
        public operator fun invoke(block: Builder.() -> Unit): RoleTemplateVersion = Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value, separated by commas, with null fields shown as the text
     * null and lists rendered by their own toString.
     */
    override fun toString(): String = buildString {
        append("RoleTemplateVersion(")
        append("assumeRolePolicyDocumentTemplate=$assumeRolePolicyDocumentTemplate,")
        append("createTimestamp=$createTimestamp,")
        append("defaultMinorVersion=$defaultMinorVersion,")
        append("description=$description,")
        append("enabled=$enabled,")
        append("inlinePolicyTemplates=$inlinePolicyTemplates,")
        append("majorVersion=$majorVersion,")
        append("managedByType=$managedByType,")
        append("managedByValue=$managedByValue,")
        append("managedPolicyArns=$managedPolicyArns,")
        append("maxSessionDuration=$maxSessionDuration,")
        append("minorVersion=$minorVersion,")
        append("parametersDefinition=$parametersDefinition,")
        append("permissionBoundaryArn=$permissionBoundaryArn,")
        append("roleDescriptionPattern=$roleDescriptionPattern,")
        append("roleNamePattern=$roleNamePattern,")
        append("rolePathPattern=$rolePathPattern,")
        append("roleTagsTemplate=$roleTagsTemplate,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("templateVersionId=$templateVersionId,")
        append("updateTimestamp=$updateTimestamp,")
        append("versionEnabled=$versionEnabled")
        append(")")
    }

    /**
     * Folds the properties in declaration order with the usual multiply-by-31 scheme, where a null
     * contributes 0. For example, with the first two fields null and defaultMinorVersion 3, result
     * is 0, then 0, then 3, and a null description makes it 93.
     */
    override fun hashCode(): Int {
        var result = assumeRolePolicyDocumentTemplate?.hashCode() ?: 0
        result = 31 * result + (createTimestamp?.hashCode() ?: 0)
        // Nullable Int fields add their value directly instead of calling hashCode, so null and 0
        // contribute the same amount here, while equals still tells them apart.
        result = 31 * result + (defaultMinorVersion ?:0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Boolean hashCode on the JVM is 1231 for true and 1237 for false, so the flags always
        // change the result even when every other field is null.
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (inlinePolicyTemplates?.hashCode() ?: 0)
        result = 31 * result + (majorVersion ?:0)
        result = 31 * result + (managedByType?.hashCode() ?: 0)
        result = 31 * result + (managedByValue?.hashCode() ?: 0)
        result = 31 * result + (managedPolicyArns?.hashCode() ?: 0)
        result = 31 * result + (maxSessionDuration ?:0)
        result = 31 * result + (minorVersion ?:0)
        result = 31 * result + (parametersDefinition?.hashCode() ?: 0)
        result = 31 * result + (permissionBoundaryArn?.hashCode() ?: 0)
        result = 31 * result + (roleDescriptionPattern?.hashCode() ?: 0)
        result = 31 * result + (roleNamePattern?.hashCode() ?: 0)
        result = 31 * result + (rolePathPattern?.hashCode() ?: 0)
        result = 31 * result + (roleTagsTemplate?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateVersionId?.hashCode() ?: 0)
        result = 31 * result + (updateTimestamp?.hashCode() ?: 0)
        result = 31 * result + versionEnabled.hashCode()
        return result
    }

    /**
     * Checks exactly the properties hashCode uses, so two equal instances always hash alike; the
     * first mismatch returns false without looking at later fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so that cast cannot fail
        // and a value of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as RoleTemplateVersion

        if (assumeRolePolicyDocumentTemplate != other.assumeRolePolicyDocumentTemplate) return false
        if (createTimestamp != other.createTimestamp) return false
        if (defaultMinorVersion != other.defaultMinorVersion) return false
        if (description != other.description) return false
        if (enabled != other.enabled) return false
        // Lists are compared with List equality, so the same elements in a different order make
        // the instances unequal, and a null list differs from an empty one.
        if (inlinePolicyTemplates != other.inlinePolicyTemplates) return false
        if (majorVersion != other.majorVersion) return false
        if (managedByType != other.managedByType) return false
        if (managedByValue != other.managedByValue) return false
        if (managedPolicyArns != other.managedPolicyArns) return false
        if (maxSessionDuration != other.maxSessionDuration) return false
        if (minorVersion != other.minorVersion) return false
        if (parametersDefinition != other.parametersDefinition) return false
        if (permissionBoundaryArn != other.permissionBoundaryArn) return false
        if (roleDescriptionPattern != other.roleDescriptionPattern) return false
        if (roleNamePattern != other.roleNamePattern) return false
        if (rolePathPattern != other.rolePathPattern) return false
        if (roleTagsTemplate != other.roleTagsTemplate) return false
        if (templateArn != other.templateArn) return false
        if (templateName != other.templateName) return false
        if (templateVersionId != other.templateVersionId) return false
        if (updateTimestamp != other.updateTimestamp) return false
        if (versionEnabled != other.versionEnabled) return false

        return true
    }

    /**
     * Builds a new instance from a Builder pre-filled with this one's fields, then applies the
     * caller's changes; with the default empty block the result is equal to this instance but a
     * separate object. Being inline, it needs the Builder constructor and build to be published to
     * callers.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RoleTemplateVersion = Builder(this).apply(block).build()

    /**
     * Mutable staging object for RoleTemplateVersion; its fields mirror the outer properties one
     * for one, and build may be called after any subset of them has been set.
     */
    @SdkDsl
    public class Builder {
        public var assumeRolePolicyDocumentTemplate: String? = null
        public var createTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var defaultMinorVersion: Int? = null
        public var description: String? = null
        // Starts as false rather than null, which is the value the built instance reports when a
        // caller never assigns it.
        public var enabled: Boolean = false
        public var inlinePolicyTemplates: List<aws.sdk.kotlin.services.iam.model.InlinePolicy>? = null
        public var majorVersion: Int? = null
        public var managedByType: aws.sdk.kotlin.services.iam.model.ManagedByTypeType? = null
        public var managedByValue: String? = null
        public var managedPolicyArns: List<String>? = null
        public var maxSessionDuration: Int? = null
        public var minorVersion: Int? = null
        public var parametersDefinition: List<aws.sdk.kotlin.services.iam.model.ParameterDefinition>? = null
        public var permissionBoundaryArn: String? = null
        public var roleDescriptionPattern: String? = null
        public var roleNamePattern: String? = null
        public var rolePathPattern: String? = null
        public var roleTagsTemplate: List<aws.sdk.kotlin.services.iam.model.TagTemplate>? = null
        public var templateArn: String? = null
        public var templateName: String? = null
        public var templateVersionId: String? = null
        public var updateTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var versionEnabled: Boolean = false

        // Internal but published, so the public companion invoke and the inline copy can call it
        // from outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoleTemplateVersion) : this() {
            this.assumeRolePolicyDocumentTemplate = x.assumeRolePolicyDocumentTemplate
            this.createTimestamp = x.createTimestamp
            this.defaultMinorVersion = x.defaultMinorVersion
            this.description = x.description
            this.enabled = x.enabled
            this.inlinePolicyTemplates = x.inlinePolicyTemplates
            this.majorVersion = x.majorVersion
            this.managedByType = x.managedByType
            this.managedByValue = x.managedByValue
            this.managedPolicyArns = x.managedPolicyArns
            this.maxSessionDuration = x.maxSessionDuration
            this.minorVersion = x.minorVersion
            this.parametersDefinition = x.parametersDefinition
            this.permissionBoundaryArn = x.permissionBoundaryArn
            this.roleDescriptionPattern = x.roleDescriptionPattern
            this.roleNamePattern = x.roleNamePattern
            this.rolePathPattern = x.rolePathPattern
            this.roleTagsTemplate = x.roleTagsTemplate
            this.templateArn = x.templateArn
            this.templateName = x.templateName
            this.templateVersionId = x.templateVersionId
            this.updateTimestamp = x.updateTimestamp
            this.versionEnabled = x.versionEnabled
        }

        // Hands this builder to the private constructor, which reads all fields at once; no field
        // is checked or required, so a builder with nothing set yields an instance whose nullable
        // fields are all null.
        @PublishedApi
        internal fun build(): RoleTemplateVersion = RoleTemplateVersion(this)

        // Returns the same builder with no field changed, so calling it before build has no effect
        // on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
