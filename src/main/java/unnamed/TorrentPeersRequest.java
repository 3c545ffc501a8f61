/*
 * Sync request for one torrent's peers. It fixes the endpoint path, adds the torrent hash as a
 * query parameter, lists "peers" as its only field and passes the DataSync base a TypeInfo for
 * decoding PeersSyncResponse.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.util.reflect.TypeInfo;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.coroutines.CoroutineScope;

public final class TorrentPeersRequest extends DataSync {

   public final String hash;
   public final String endpoint = "/api/v2/sync/torrentPeers";
   public final List fields;


   public TorrentPeersRequest(String hash, HttpClient httpClient, ClientConfig clientConfig, CoroutineScope scope) {
      // responseType is static because it runs before the superclass constructor returns, when no
      // instance field can be used.
      super(responseType(), httpClient, clientConfig, scope);
      this.hash = hash;
      this.fields = CollectionsKt.listOf("peers");
   }

   private static TypeInfo responseType() {
      // The KClass is always produced. Only the KType lookup below may fail.
      KClass responseClass = Reflection.getOrCreateKotlinClass(PeersSyncResponse.class);
      KType responseType = null;
      // the full response type is optional; the class alone is enough to decode
      try {
         responseType = Reflection.typeOf(PeersSyncResponse.class);
      } catch(Throwable ignored) {
      }
      // The KType stays null whenever typeOf throws.
      return new TypeInfo(responseClass, responseType);
   }

   @Override
   public final void configureRequest(HttpRequestBuilder request) {
      // Adds hash as a URL query parameter on every request this class configures.
      UtilsKt.parameter(request, "hash", this.hash);
   }

   @Override
   public final String getPathSegments() {
      return this.endpoint;
   }

   @Override
   public final List getFieldNames() {
      return this.fields;
   }
}
