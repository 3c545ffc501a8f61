package unnamed

suspend fun retry(store: DataStoreCore, newData: ObjectBox, version: IntBox) {
    try {
        // If the read throws DataStoreException, newData keeps its previous value. That value is
        // written back, and the write's result becomes the version.
        newData.value = store.connection.runRead(ReadBlock(3, null, 2))
        version.value = store.coordinator().currentVersion()
    } catch (dce: DataStoreException) {
        version.value = store.writeData(newData.value, true)
    }
}

suspend fun transactionOf(store: DataStoreCore, context: ExecutionContext, transform: BinaryBlock): Any? {
    val currentData = store.readCurrent(true)
    // The transform runs in the given context on the data read just before it.
    val onSuccess = runInContext(context, TransformCall(transform, currentData, null, 16))

    // The current data must still have the hash recorded when it was read.
    // We can't guarantee data integrity when using mutable objects, so fail with an error.
    check((currentData.data?.hashCode() ?: 0) == currentData.prior) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // A write happens only when the result differs from the current data by equality.
    if (currentData.data != onSuccess) store.writeData(onSuccess, true)
    return onSuccess
}
