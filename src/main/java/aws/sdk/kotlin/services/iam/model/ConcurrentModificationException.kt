package aws.sdk.kotlin.services.iam.model

/**
 * Client error raised when another request changes the same entity at the same time.
 */
public class ConcurrentModificationException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        /**
         * Inline so the caller's code can reach the builder's internal constructor and build, both
         * marked PublishedApi. The block sets message before build runs.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ConcurrentModificationException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ConcurrentModificationException =
            aws.sdk.kotlin.services.iam.model.ConcurrentModificationException(this)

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
