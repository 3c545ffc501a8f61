/*
 * Holds a named vector path as an array of nodes. setPathData reuses the existing node objects
 * when the new array has the same length and each node matches in type and parameter count; it
 * then copies types and parameters in place. In every other case it stores a deep copy of the new
 * nodes. The copy constructor deep-copies the other holder's nodes, so two holders never share
 * node objects.
 */
package unnamed;

public abstract class PathDataHolder extends VectorElement {
   public String pathName;
   public PathNodeData[] pathData = null;

   public int mode = 0;

   public PathNodeData[] getPathData() {
      return this.pathData;
   }

   public String getPathName() {
      return this.pathName;
   }

   public void setPathData(PathNodeData[] nodes) {
      PathNodeData[] current = this.pathData;
      int index = 0;
      // Copies in place when the node types and sizes match, else replaces with a deep copy
      canMorph: {
         // For example, current [M(2), L(2)] and new [M(2), L(2)] are copied in place, while new
         // [M(2), C(6)] fails the parameter-count check and replaces the array. A null argument
         // skips this path and then throws at nodes.length.
         if (current != null && nodes != null && current.length == nodes.length) {
            for (int i = 0; i < current.length; i++) {
               PathNodeData node = current[i];
               char type = node.type;
               PathNodeData other = nodes[i];
               if (type != other.type || node.params.length != other.params.length) {
                  break canMorph;
               }
            }
            PathNodeData[] target = this.pathData;
            for (int i = 0; i < nodes.length; i++) {
               target[i].type = nodes[i].type;
               int j = 0;
               while (true) {
                  float[] params = nodes[i].params;
                  if (j >= params.length) {
                     break;
                  }
                  target[i].params[j] = params[j];
                  j++;
               }
            }
            return;
         }
      }
      PathNodeData[] copy = new PathNodeData[nodes.length];
      for (; index < nodes.length; index++) {
         copy[index] = new PathNodeData(nodes[index]);
      }
      this.pathData = copy;
   }

   /**
    * The source must have a non-null pathData, since its length is read directly.
    */
   public PathDataHolder(PathDataHolder other) {
      this.mode = 0;
      this.pathName = other.pathName;
      PathNodeData[] source = other.pathData;
      PathNodeData[] copy = new PathNodeData[source.length];

      for(int i = 0; i < source.length; ++i) {
         copy[i] = new PathNodeData(source[i]);
      }

      this.pathData = copy;
   }

   public PathDataHolder() {
      this.mode = 0;
   }
}
