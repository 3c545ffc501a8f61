/*
 * Value holding three tracker counts, total, working and not working, with equality, hashing and
 * text built from all three.
 */
package unnamed;

public final
class TrackerSummary {
  public final int total;
  public final int working;
  public final int notWorking;

  public TrackerSummary(final int total, final int working, final int notWorking) {
    this.total      = total;
    this.working    = working;
    this.notWorking = notWorking;
  }

  @Override
  public final boolean equals(final Object p0) {
    // Compares total, then working, then notWorking, returning false at the first difference.
    if(this == p0) {
      return true;
    } else if(!(p0 instanceof TrackerSummary)) {
      return false;
    } else {
      TrackerSummary other = (TrackerSummary)p0;
      if(this.total != other.total) {
        return false;
      } else if(this.working != other.working) {
        return false;
      } else {
        return this.notWorking == other.notWorking;
      }
    }
  }

  @Override
  public final int hashCode() {
    // total's hash times 31 starts the fold. hashInt combines working into it, and notWorking's
    // hash is added last.
    int totalHash = Integer.hashCode(this.total) * 31;
    int combined = DataClassHelpers.hashInt(this.working, totalHash, 31);
    return Integer.hashCode(this.notWorking) + combined;
  }

  @Override
  public final String toString() {
    // notWorking and the closing parenthesis are appended after the builder that holds the first
    // two fields.
    return DataClassHelpers.buildRecordStart("TrackerSummary(total=", this.total, ", working=", this.working, ", notWorking=")
        .append(this.notWorking)
        .append(")")
        .toString();
  }
}
