package unnamed;

import java.util.List;

/**
 * Syncs the peers of one torrent, picked by hash. getKeys limits the handled response fields to
 * "peers".
 */
public final class TorrentPeersRequest extends DataSync {

   public final String hash;
   public final String endpoint = "/api/v2/sync/torrentPeers";
   public final List fields;


   public TorrentPeersRequest(String hash, ScopeProvider coroutineScope, ApiClient ktorClient, JsonConfig json) {
      ClassRef responseClass = TypeLookup.classOf(PeersSyncResponse.class);
      TypeRef responseType = null;
      // the full response type is optional; the class alone is enough to decode
      try {
         responseType = TypeLookup.typeOf(PeersSyncResponse.class);
      } catch(Throwable ignored) {
      }
      super(new ResponseType(responseClass, false, responseType), coroutineScope, ktorClient, json);
      this.hash = hash;
      // This is the only field key this request reports.
      this.fields = KtUtils.listOf("peers");
   }

   @Override
   public final void applyParams(RequestBuilder request) {
      // Every request sends the torrent hash as the "hash" parameter.
      Params.addParam(request, "hash", this.hash);
   }

   @Override
   public final String getEndpoint() {
      return this.endpoint;
   }

   @Override
   public final List getKeys() {
      return this.fields;
   }
}
