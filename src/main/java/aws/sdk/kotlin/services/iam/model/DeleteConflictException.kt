package aws.sdk.kotlin.services.iam.model

/**
 * Client error raised when an entity cannot be deleted because other entities still depend on it.
 */
public class DeleteConflictException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        /**
         * Inline so the caller's code can reach the builder's internal constructor and build, both
         * marked PublishedApi. The block sets message before build runs.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.DeleteConflictException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DeleteConflictException =
            aws.sdk.kotlin.services.iam.model.DeleteConflictException(this)

        /**
         * There are no required fields, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Tags every instance as a client error in its error metadata attributes.
     */
    init {
        // This runs after the IamException constructor has finished, so sdkErrorMetadata already
        // exists when the error type is written.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
