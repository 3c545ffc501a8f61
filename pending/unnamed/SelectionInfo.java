/*
 * Holds one of three shapes, fixed in kind by the constructor: 0 empty, 1 wrapping a zh2, 2 a
 * start, end and prevOffset with a z04. rangeAt and toString read data as z04, while length,
 * getOffsetAt and getDataAt work from end and prevOffset, the last two reading data as zh2.
 */
package unnamed;

public final class SelectionInfo {

    public final byte kind;
    public int start;
    public int end;
    public int prevOffset;
    public Object data;

    public SelectionInfo(int start, int end, int prevOffset, z04 data) {
        kind = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.data = data;
    }

    public ic3 rangeAt(int index) {
        return new ic3(t12.C((z04) data, index), index, 1L);
    }

    public int length(){
        // E.g. end 3 and prevOffset 8 give 5.
        return prevOffset - end;
    }

    public int getOffsetAt(int i){
        zh2 data = (zh2)this.data;
        // Only valid while data is a zh2; otherwise the cast throws ClassCastException.
        return data.d[end + i];
    }

    public Object getDataAt(int i){
        zh2 data = (zh2)this.data;
        return data.f[prevOffset + i];
    }

    @Override
    public String toString() {
        // Kind 2 prints start and end each paired with its t12.C value; kind 1 falls through to
        // the default Object form.
        switch (kind) {
            case 0: {
                return "";
            }
            case 2: {
                z04 lineList = (z04)this.data;
                String b = "SelectionInfo(id="+ 1+ ", range=("+start+'-'+ t12.C(lineList,start)+',' +end+'-'+t12.C(lineList,end)+ "), prevOffset="+prevOffset+')' ;
                return b;
            }
            default:
                return super.toString();
        }
    }

    public SelectionInfo(zh2 data) {
        kind = 1;
        this.data = data;
    }

    public SelectionInfo() {
        kind = 0;
    }
}
