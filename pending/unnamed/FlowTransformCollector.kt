package unnamed

/** Transforms only [TransformResult] values and emits the non-null result. */
internal fun transformResults(
  transform: suspend (Any?, Any?) -> TransformResult?
): suspend TransformScope.(Any?) -> Unit = { value ->
  if (value is TransformResult) {
    // Values that are not a TransformResult are dropped without calling transform.
    val result = transform(state, value)
    // A null result emits nothing.
    if (result != null) emitResult(result)
  }
}

/** Transforms every value and emits the non-null result. */
internal fun transformCollect(
  transform: suspend (Any?, Any?) -> TransformResult?
): suspend TransformScope.(Any?) -> Unit = { value ->
  val result = transform(state, value)
  if (result != null) emitResult(result)
}
