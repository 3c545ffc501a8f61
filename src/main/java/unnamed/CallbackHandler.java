package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Invokes one of several bound actions on kind; first and second are the captured values, and
 * their types must match the casts in the selected branch. Kind 26 (the backup file an export
 * writes to) is built; the kinds that nothing in the build creates wait in
 * pending/unnamed/CallbackHandler.2.java.
 */
public final class CallbackHandler implements Function1<Object, Object> {
   public final byte kind;
   public final Object first;
   public final Object second;

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      switch (kind) {
         case 26: {
            ImportViewModel launcher = (ImportViewModel) this.first;
            MutableState pending = (MutableState) this.second;
            Uri uri = (Uri) arg;
            PendingExport value = (PendingExport) pending.getValue();
            // The pending export is cleared before the checks, so a null uri also discards it.
            pending.setValue(null);
            if (uri != null && value != null) {
               String passphrase = value.passphrase;
               Set serverIds = value.serverIds;
               Set prefGroups = value.prefGroups;
               boolean includeCategoryColors = value.includeCategoryColors;
               launcher.getClass();
               BuildersKt.launch(ViewModelKt.getViewModelScope(launcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigExportCoroutine(launcher, prefGroups, includeCategoryColors, uri, passphrase, serverIds));
            }
            return Unit.INSTANCE;
         }
         default:
            // The other kinds wait in pending/unnamed/CallbackHandler.2.java; nothing in the
            // build creates them.
            throw new UnsupportedOperationException("kind " + kind);
      }
   }

   /**
    * kind selects the branch in invoke; first and second must have the types that branch casts
    * them to.
    */
   public CallbackHandler(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
