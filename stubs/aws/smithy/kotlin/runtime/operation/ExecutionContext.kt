// Stand-in for the runtime package aws.smithy.kotlin.runtime.operation: the context an operation's
// serializer and deserializer are called with. Nothing in these files reads from it.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
