// Stand-in for the runtime package aws.smithy.kotlin.runtime (an outside library that is not
// available here): the DSL marker of the model builders and the opt-in marker of internal members.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi
