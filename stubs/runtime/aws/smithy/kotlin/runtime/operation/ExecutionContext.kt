// Stand-in for the client runtime that the generated files import: the per-call context that every
// serializer and deserializer takes. Nothing in the program reads from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Empty here, unlike the runtime's ExecutionContext, which holds attributes.
 */
public class ExecutionContext
