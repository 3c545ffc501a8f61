/*
 * Runs an endless loop over the shared state of t, guarded by the lock object t.d. Each pass
 * checks the flag t.t, calls t.x(), and when t.M() holds it hands reusable scratch lists and sets
 * to clock.w through a dm3, drains t.m and t.o into a list of pairs, and resets two fields of t.c.
 * The companion u empties those scratch collections under the same lock, calling c() and then N on
 * changed, disposed and released entries. v moves every entry of fm.l into a caller's list.
 */
package unnamed

class em3(@JvmField val t: fm3) {

  /**
   * The eight collections are made once and reused by every pass, so their contents carry from one
   * pass to the next unless something empties them.
   */
  suspend fun d(scope: dn0, clock: eo2) {
    val pendingList = ArrayList<Any?>()
    val insertList = ArrayList<Any?>()
    val changeList = ArrayList<Any?>()
    val pendingSet = er2()
    val applySet = er2()
    val recomposeSet = er2()
    val recomposeView = ux3(recomposeSet)
    val extraSet = er2()

    while (true) {
      // Reading t.t inside the lock on t.d gives the value last written by other code holding that
      // lock.
      val closing = synchronized(t.d) { t.t }
      if (closing) {
        // Stops once no child job is active any more.
        val children = cx3.s(rz1(t.y, null, 0.toByte()))
        // Children whose d() is false are skipped; the first child with d() true leaves the
        // do-while and the outer loop carries on, while running out of children returns.
        do {
          if (!children.hasNext()) return
        } while (!(children.next() as jz1).d())
      }

      t.x()

      // When t.M() is false the pass restarts at once, skipping clock.w, the drain and the reset
      // of t.c.
      if (!t.M()) continue

      clock.w(
        dm3(t, recomposeSet, extraSet, pendingList, insertList, pendingSet, changeList, applySet, recomposeView)
      )

      val moved =
        synchronized(t.d) {
          val references = t.m
          // With e at zero the shared dy2.b is used, so no snapshot is taken and nothing is
          // cleared.
          if (references.e != 0) {
            // The snapshot is taken before t.m is cleared, and each state is looked up in t.o
            // before t.o is cleared, all inside one lock so no other lock holder sees a
            // half-drained state.
            val snapshot = tp2.b(references)
            t.m.a()
            val referenceMaps = t.n
            (referenceMaps.g as dr2).a()
            (referenceMaps.h as dr2).a()
            t.p.a()
            val result = vq2(snapshot.b)
            val items = snapshot.a
            val count = snapshot.b
            for (i in 0 until count) {
              val reference = items[i] as zo2
              val state = t.o.g(reference)
              result.a(Pair(reference, state))
            }
            t.o.a()
            result
          } else {
            dy2.b
          }
        }

      val movedItems = moved.a
      val movedCount = moved.b
      for (i in 0 until movedCount) {
        val pair = movedItems[i] as Pair<*, *>
        val reference = pair.first as zo2
        val state = pair.second as yo2
      }

      // The reset of t.c runs only at the end of a pass that reached clock.w.
      val clockState = t.c
      (clockState.g as dp).set(0)
      (clockState.h as eq).g(yh2(23.toByte()))
    }
  }

  companion object {
    @JvmStatic
    fun u(
      fm: fm3,
      pendingList: ArrayList<*>,
      insertList: ArrayList<*>,
      changeList: ArrayList<*>,
      disposeSet: er2,
      notifySet: er2,
      clearSet: er2,
      releaseSet: er2
    ) {
      // All of u runs under fm.d; for each changed entry c() runs before fm.N receives it.
      synchronized(fm.d) {
        pendingList.clear()
        insertList.clear()
        val size = changeList.size
        for (i in 0 until size) {
          val composition = changeList[i] as hf0
          composition.c()
          fm.N(composition)
        }
        changeList.clear()

        // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
        val disposeElements = disposeSet.b
        val disposeMetadata = disposeSet.a
        val disposeLast = disposeMetadata.size - 2
        if (disposeLast >= 0) {
          var group = 0
          while (true) {
            var slots = disposeMetadata[group]
            // The mask test skips a whole group when every control byte has its top bit set and
            // its lowest bit clear, so none of its slots is occupied.
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // The last group yields seven slots and any earlier one eight: with metadata size 3,
              // last is 1, group 0 gives 8 - 0 = 8, and group 1 gives 0.inv() ushr 31 = 1, so 7.
              val slotCount = 8 - ((group - disposeLast).inv() ushr 31)
              for (slot in 0 until slotCount) {
                if ((slots and 0xffL) < 128L) {
                  // Slot s of group g maps to element g * 8 + s, so group 1, slot 2 reads index
                  // 10.
                  val composition = disposeElements[(group shl 3) + slot] as hf0
                  composition.c()
                  fm.N(composition)
                }
                // Shifting brings the next control byte into the low eight bits for the test
                // above.
                slots = slots shr 8
              }
              if (slotCount != 8) break
            }
            if (group == disposeLast) break
            group++
          }
        }
        // b() is called on each set after its walk, even when its metadata has fewer than two
        // words and no walk ran.
        disposeSet.b()

        val notifyElements = notifySet.b
        val notifyMetadata = notifySet.a
        val notifyLast = notifyMetadata.size - 2
        if (notifyLast >= 0) {
          var group = 0
          while (true) {
            var slots = notifyMetadata[group]
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val slotCount = 8 - ((group - notifyLast).inv() ushr 31)
              for (slot in 0 until slotCount) {
                // Notified entries only get i(); unlike disposed and released ones they are not
                // passed to fm.N.
                if ((slots and 0xffL) < 128L) {
                  (notifyElements[(group shl 3) + slot] as hf0).i()
                }
                slots = slots shr 8
              }
              if (slotCount != 8) break
            }
            if (group == notifyLast) break
            group++
          }
        }
        notifySet.b()

        // clearSet is not walked; only b() is called on it.
        clearSet.b()

        val releaseElements = releaseSet.b
        val releaseMetadata = releaseSet.a
        val releaseLast = releaseMetadata.size - 2
        if (releaseLast >= 0) {
          var group = 0
          while (true) {
            var slots = releaseMetadata[group]
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val slotCount = 8 - ((group - releaseLast).inv() ushr 31)
              for (slot in 0 until slotCount) {
                if ((slots and 0xffL) < 128L) {
                  val composition = releaseElements[(group shl 3) + slot] as hf0
                  composition.c()
                  fm.N(composition)
                }
                slots = slots shr 8
              }
              if (slotCount != 8) break
            }
            if (group == releaseLast) break
            group++
          }
        }
        releaseSet.b()
      }
    }

    @JvmStatic
    fun v(list: ArrayList<Any?>, fm: fm3) {
      list.clear()
      // list is cleared outside the lock, but the copy and the clearing of fm.l share one lock, so
      // nothing added to fm.l between them is lost.
      synchronized(fm.d) {
        val references = fm.l
        val size = references.size
        for (i in 0 until size) {
          list.add(references[i] as zo2)
        }
        fm.l.clear()
      }
    }
  }
}
