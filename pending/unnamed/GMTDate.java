/*
 * Immutable, serializable date-time value with nine public final fields: seconds, minutes, hours,
 * day of week, day of month, day of year, month, year and a long timestamp. It is built either
 * directly or through the mask-checked constructor used by the generated serializer. The static
 * block fills the per-field child serializer table and then calls TimeUtils.init(0L). equals and
 * hashCode use all nine fields, but compareTo orders by timestamp alone, so two dates with equal
 * timestamps compare as 0 even when equals tells them apart.
 */
package unnamed;

@Serializable
public final class GMTDate implements Comparable {

	/**
	 * One slot per field in declaration order. Only dayOfWeek (index 3) and month (index 6) get
	 * lazily created serializers; every other slot is null.
	 */
	public static final Serializer[] $childSerializers;
	public static final GMTDateCompanion Companion = new GMTDateCompanion();
    
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final DayOfWeek dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final Month month;
    public final int year;
    public final long timestamp;

	static {
		LazyValueFactory factory = new LazyValueFactory((byte) 18);
		// PUBLICATION lets several threads run an initializer at the same time, and the first
		// value produced is the one every caller sees.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		$childSerializers = new Serializer[]{
			null,
			null,
			null,
			LazyUtils.lazy(mode, factory),
			null,
			null,
			LazyUtils.lazy(mode, new LazyValueFactory((byte) 19)),
			null,
			null
		};
		TimeUtils.init(0L);
	}

	// Used by the generated serializer; all nine bits of the mask must be set.
	public GMTDate(int mask, int seconds, int minutes, int hours, DayOfWeek dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
		// 511 covers the low nine bits, one per field. For example, a mask of 255 lacks bit 256
		// (timestamp), so it goes to throwMissingFieldException. Bits above the ninth are ignored.
		if (511 != (mask & 511)) {
			FlowUtils.throwMissingFieldException(mask, 511, GMTDateSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.seconds = seconds;
		this.minutes = minutes;
		this.hours = hours;
		this.dayOfWeek = dayOfWeek;
		this.dayOfMonth = dayOfMonth;
		this.dayOfYear = dayOfYear;
		this.month = month;
		this.year = year;
		this.timestamp = timestamp;
	}

	public GMTDate(int seconds, int minutes, int hours, DayOfWeek dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
		// getClass rejects a null enum with NullPointerException; the mask-checked constructor
		// above performs no such check.
		dayOfWeek.getClass();
		month.getClass();
		this.seconds = seconds;
		this.minutes = minutes;
		this.hours = hours;
		this.dayOfWeek = dayOfWeek;
		this.dayOfMonth = dayOfMonth;
		this.dayOfYear = dayOfYear;
		this.month = month;
		this.year = year;
		this.timestamp = timestamp;
	}

	@Override
	public final int compareTo(Object object) {
		GMTDate date = (GMTDate) object;
		// A non-GMTDate argument has already failed the cast with ClassCastException; getClass
		// then rejects null. Only the two timestamps are passed on, so no other field affects
		// ordering.
		date.getClass();
		return OidMatcher.compare(timestamp, date.timestamp);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof GMTDate)) {
			return false;
		} else {
			GMTDate date = (GMTDate) object;
			if (seconds != date.seconds) {
				return false;
			} else if (minutes != date.minutes) {
				return false;
			} else if (hours != date.hours) {
				return false;
			} else if (dayOfWeek != date.dayOfWeek) {
				return false;
			} else if (dayOfMonth != date.dayOfMonth) {
				return false;
			} else if (dayOfYear != date.dayOfYear) {
				return false;
			} else if (month != date.month) {
				return false;
			} else if (year != date.year) {
				return false;
			} else {
				return timestamp == date.timestamp;
			}
		}
	}

	public final int hashCode() {
		// Each step multiplies the running value by 31, and the timestamp hash is added last
		// without multiplying. Enum hashCode is identity-based, so results can differ between
		// runs, though equal dates in one run hash equally.
		int hash = Integer.hashCode(seconds) * 31;
		hash = HashMixer.mixInt(minutes, hash, 31);
		hash = HashMixer.mixInt(hours, hash, 31);
		hash = (dayOfWeek.hashCode() + hash) * 31;
		hash = HashMixer.mixInt(dayOfMonth, hash, 31);
		hash = HashMixer.mixInt(dayOfYear, hash, 31);
		hash = (month.hashCode() + hash) * 31;
		hash = HashMixer.mixInt(year, hash, 31);
		return Long.hashCode(timestamp) + hash;
	}

	public final String toString() {
		return "GMTDate(seconds=" + seconds +
			", minutes=" + minutes +
			", hours=" + hours +
			", dayOfWeek=" + dayOfWeek +
			", dayOfMonth=" + dayOfMonth +
			", dayOfYear=" + dayOfYear +
			", month=" + month + ", year=" + year + ", timestamp=" + timestamp + ")";
	}
}
