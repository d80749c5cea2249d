/*
 * Reads values from Android HealthStats snapshots and falls back to 0, an empty collection or null
 * when the stats object or key is missing. It also builds ProcessKey and TimerInfo messages from
 * those values. The main path is subtractHealthStatsData, which takes two HealthStatsData
 * snapshots and builds a message that holds only the per-field differences. Scalar fields are
 * subtracted directly, timer messages go through subtractTimerInfo, and repeated fields are passed
 * to the TimerListConverter, TimerMapConverter and StatsMapConverter singletons. Builders start
 * from a DEFAULT_INSTANCE's m(), most writes to builder.b follow a check of builder.c, and j()
 * produces the result. The isEmpty helpers decide when a result carries nothing and is replaced by
 * null.
 */
package unnamed;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields and every method is static, so calls share no state and can be made in any
 * order.
 */
final class HealthStatsUtil
{
    // Wrapper methods that tolerate null stats and missing keys

    public static long getMeasurement( HealthStats stats, int key )
    {
        // The presence check comes first, so getMeasurement on the platform object is only reached
        // for a key that is recorded. The catch is that a missing key and a recorded value of 0
        // give the same result to callers.
        if ( stats != null && stats.hasMeasurement( key ) )
        {
            return stats.getMeasurement( key );
        }
        // Covers both a null stats object and an absent key.
        return 0;
    }

    /**
     * Returns a raw List. The conversion of the platform's timer map is delegated to the shared
     * TimerListConverter.INSTANCE.
     */
    public static List getTimers( HealthStats stats, int key )
    {
        if ( stats != null && stats.hasTimers( key ) )
        {
            return TimerListConverter.INSTANCE.convert( stats.getTimers( key ) );
        }
        // Collections.emptyList is immutable, so a caller that adds to the returned list fails on
        // this path but not on the converted one.
        return Collections.emptyList();
    }

    /**
     * Returns the nested HealthStats map for the key as a raw Map, or an immutable empty map when
     * the stats object or key is absent.
     */
    public static Map getStatsMap( HealthStats stats, int key )
    {
        if ( stats != null && stats.hasStats( key ) )
        {
            return stats.getStats( key );
        }
        return Collections.emptyMap();
    }

    /**
     * Builds a ProcessKey whose only populated field is the process name. createTimerInfo uses it
     * to tag a timer with its process.
     */
    public static ProcessKey createProcessKey( String processName )
    {
        // Every builder in this file is obtained the same way: m() is called on the type's
        // DEFAULT_INSTANCE and the result is cast to the matching builder class.
        ProcessKeyBuilder builder = (ProcessKeyBuilder) ProcessKey.DEFAULT_INSTANCE.m();
        // Copy the builder's message before the first write after a build
        if ( builder.c )
        {
            builder.m();
            builder.c = false;
        }
        ProcessKey key = (ProcessKey) builder.b;
        // Bit 2 of bitField0 marks processName as present. The bit and the value are written
        // together so the two never disagree.
        key.bitField0 |= 2;
        key.processName = processName;
        // j() is called once, after all writes, and its result is cast back to ProcessKey.
        return (ProcessKey) builder.j();
    }

    /**
     * Returns null in three cases: the stats object is null, the key has no timer, or
     * createTimerInfo drops the timer because its count and time are both zero. A null processName
     * is passed, so no ProcessKey is attached.
     */
    public static TimerInfo getTimerInfo( HealthStats stats, int key )
    {
        if ( stats != null && stats.hasTimer( key ) )
        {
            return createTimerInfo( null, stats.getTimer( key ) );
        }
        return null;
    }

    /**
     * Produces the difference between two cumulative TimerInfo readings. subtractHealthStatsData
     * calls it once per timer-valued field.
     */
    static TimerInfo subtractTimerInfo( TimerInfo newInfo, TimerInfo oldInfo )
    {
        // When either side is null, newInfo is returned unchanged. A timer that exists only in the
        // newer snapshot is therefore kept whole, and one missing from the newer snapshot yields
        // null.
        if ( newInfo == null || oldInfo == null )
        {
            return newInfo;
        }
        // Example: new count 5, time 300 and old count 3, time 100 give a count of 2 and a time of
        // 200. Negative differences are kept as they are.
        int count = newInfo.count - oldInfo.count;
        long time = newInfo.time - oldInfo.time;
        // When both deltas are zero, null is returned instead of a message, which lets the caller
        // leave the field unset.
        if ( count != 0 || time != 0 )
        {
            TimerInfoBuilder builder = (TimerInfoBuilder) TimerInfo.DEFAULT_INSTANCE.m();
            // The process key is taken only from newInfo, and only when its presence bit 4 is set;
            // a null key field becomes ProcessKey.DEFAULT_INSTANCE. The key in oldInfo is never
            // consulted.
            if ( ( newInfo.bitField0 & 4 ) != 0 )
            {
                ProcessKey key = newInfo.key;
                if ( key == null )
                {
                    key = ProcessKey.DEFAULT_INSTANCE;
                }
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                TimerInfo info = (TimerInfo) builder.b;
                info.key = key;
                info.bitField0 |= 4;
            }
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            TimerInfo info = (TimerInfo) builder.b;
            // A non-null result always has count (bit 1) and time (bit 2) set, even if one of the
            // two deltas is zero.
            info.bitField0 |= 1;
            info.count = count;
            info.bitField0 |= 2;
            info.time = time;
            return (TimerInfo) builder.j();
        }
        return null;
    }

    /**
     * Converts a platform TimerStat into a TimerInfo. It clamps a negative count to zero, attaches
     * an optional process key, and returns null for a timer that recorded nothing.
     */
    public static TimerInfo createTimerInfo( String processName, TimerStat stat )
    {
        TimerInfoBuilder builder = (TimerInfoBuilder) TimerInfo.DEFAULT_INSTANCE.m();
        // The count is written into the message before time is read, and each write repeats the
        // builder.c guard.
        int count = stat.getCount();
        if ( builder.c )
        {
            builder.m();
            builder.c = false;
        }
        TimerInfo info = (TimerInfo) builder.b;
        info.bitField0 |= 1;
        info.count = count;
        long time = stat.getTime();
        if ( builder.c )
        {
            builder.m();
            builder.c = false;
        }
        info = (TimerInfo) builder.b;
        info.bitField0 |= 2;
        info.time = time;
        // Negative counts are clamped to zero
        if ( info.count < 0 )
        {
            // The clamp runs before the zero test at the end. Example: count -3 with time 50
            // becomes count 0 with time 50 and is kept, while count -3 with time 0 becomes 0 and 0
            // and the method returns null. Time itself is not clamped.
            info.bitField0 |= 1;
            info.count = 0;
        }
        // The key is attached only for a non-null name; getTimerInfo passes null, so its timers
        // carry no key.
        if ( processName != null )
        {
            ProcessKey key = createProcessKey( processName );
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            info = (TimerInfo) builder.b;
            info.key = key;
            info.bitField0 |= 4;
        }
        // Discard a timer with zero count and zero time
        info = (TimerInfo) builder.b;
        // The message is reread from builder.b so the test sees the clamped count. Both values
        // must be zero for the timer to be dropped.
        if ( info.count == 0 && info.time == 0 )
        {
            return null;
        }
        return (TimerInfo) builder.j();
    }

    /**
     * Builds a HealthStatsData holding newInfo minus oldInfo field by field, where both are
     * cumulative snapshots. It returns null when the difference carries nothing that
     * isEmptyHealthStatsData counts.
     */
    static HealthStatsData subtractHealthStatsData( HealthStatsData newInfo, HealthStatsData oldInfo )
    {
        // Null check
        if ( newInfo == null )
        {
            // With no newer snapshot there is nothing to report.
            return null;
        }
        else if ( oldInfo == null )
        {
            // With no baseline the newer snapshot is returned as is, without the empty check
            // applied at the end.
            return newInfo;
        }

        // This single builder gathers every delta below, and it is built only once, at the end.
        HealthStatsDataBuilder builder = (HealthStatsDataBuilder) HealthStatsData.DEFAULT_INSTANCE.m();

        // Scalar pattern, repeated for each long field: presence is tested on newInfo only, and
        // oldInfo's value is read directly. A zero delta leaves both the field and its presence
        // bit unset in the result. Example: valC new 120 and old 100 store 20 with bit 1.
        if ( ( newInfo.bitField0 & 1 ) != 0 )
        {
            long newValue = newInfo.valC - oldInfo.valC;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 1;
                data.valC = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 2 ) != 0 )
        {
            long newValue = newInfo.valD - oldInfo.valD;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 2;
                data.valD = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 4 ) != 0 )
        {
            long newValue = newInfo.valE - oldInfo.valE;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 4;
                data.valE = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 8 ) != 0 )
        {
            long newValue = newInfo.valF - oldInfo.valF;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 8;
                data.valF = newValue;
            }
        }

        // Repeated timer fields are subtracted by TimerListConverter, and whatever it returns is
        // appended to the matching builder list.
        builder.addAllListG( TimerListConverter.INSTANCE.subtract( newInfo.listG, oldInfo.listG ) );
        builder.addAllListH( TimerListConverter.INSTANCE.subtract( newInfo.listH, oldInfo.listH ) );
        builder.addAllListI( TimerListConverter.INSTANCE.subtract( newInfo.listI, oldInfo.listI ) );
        builder.addAllListJ( TimerListConverter.INSTANCE.subtract( newInfo.listJ, oldInfo.listJ ) );
        builder.addAllListK( TimerListConverter.INSTANCE.subtract( newInfo.listK, oldInfo.listK ) );
        builder.addAllListL( TimerListConverter.INSTANCE.subtract( newInfo.listL, oldInfo.listL ) );

        // message types
        TimerInfo newTimer = ( newInfo.bitField0 & 16 ) != 0
                ? ( newInfo.infoM != null ? newInfo.infoM : TimerInfo.DEFAULT_INSTANCE ) : null;
        // Timer-message pattern, repeated for each message field: a side whose presence bit is
        // clear contributes null, and a set bit with a null field contributes
        // TimerInfo.DEFAULT_INSTANCE. By subtractTimerInfo's rules, a timer present only in
        // newInfo is copied whole, and one present only in oldInfo is dropped.
        TimerInfo oldTimer = ( oldInfo.bitField0 & 16 ) != 0
                ? ( oldInfo.infoM != null ? oldInfo.infoM : TimerInfo.DEFAULT_INSTANCE ) : null;
        // A null result means both deltas were zero or newInfo had no timer, and in either case
        // infoM stays unset.
        TimerInfo newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            HealthStatsData data = (HealthStatsData) builder.b;
            data.infoM = newTimerInfo;
            data.bitField0 |= 16;
        }

        // listN goes through the timer-list converter, listP through TimerMapConverter and listQ
        // through StatsMapConverter, so each repeated field uses the converter matching its
        // element type.
        builder.addAllListN( TimerListConverter.INSTANCE.subtract( newInfo.listN, oldInfo.listN ) );
        builder.addAllListP( TimerMapConverter.INSTANCE.subtract( newInfo.listP, oldInfo.listP ) );
        builder.addAllListQ( StatsMapConverter.INSTANCE.subtract( newInfo.listQ, oldInfo.listQ ) );

        // The presence masks in bitField0 continue doubling from 32. Each scalar or timer field
        // owns exactly one bit.
        if ( ( newInfo.bitField0 & 32 ) != 0 )
        {
            long newValue = newInfo.valR - oldInfo.valR;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 32;
                data.valR = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 64 ) != 0 )
        {
            long newValue = newInfo.valS - oldInfo.valS;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 64;
                data.valS = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 128 ) != 0 )
        {
            long newValue = newInfo.valT - oldInfo.valT;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 128;
                data.valT = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 256 ) != 0 )
        {
            long newValue = newInfo.valU - oldInfo.valU;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 256;
                data.valU = newValue;
            }
        }
        if ( ( newInfo.bitField0 & 512 ) != 0 )
        {
            long newValue = newInfo.valV - oldInfo.valV;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField0 |= 512;
                data.valV = newValue;
            }
        }
        // From valW on, the value is written through the message's setter instead of direct field
        // and bit writes, but the builder.c guard still runs first.
        if ( ( newInfo.bitField0 & 1024 ) != 0 )
        {
            long newValue = newInfo.valW - oldInfo.valW;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValW( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 2048 ) != 0 )
        {
            long newValue = newInfo.valX - oldInfo.valX;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValX( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 4096 ) != 0 )
        {
            long newValue = newInfo.valCapC - oldInfo.valCapC;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapC( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 8192 ) != 0 )
        {
            long newValue = newInfo.valCapD - oldInfo.valCapD;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapD( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 16384 ) != 0 )
        {
            long newValue = newInfo.valCapE - oldInfo.valCapE;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapE( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 32768 ) != 0 )
        {
            long newValue = newInfo.valCapF - oldInfo.valCapF;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapF( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 65536 ) != 0 )
        {
            long newValue = newInfo.valCapG - oldInfo.valCapG;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapG( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 131072 ) != 0 )
        {
            long newValue = newInfo.valCapH - oldInfo.valCapH;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapH( newValue );
            }
        }
        if ( ( newInfo.bitField0 & 262144 ) != 0 )
        {
            long newValue = newInfo.valCapI - oldInfo.valCapI;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapI( newValue );
            }
        }

        // Mask 524288 is bit 19 of bitField0. infoCapJ sits between the scalar runs, so mask
        // order, not field kind, sets the order of the blocks.
        newTimer = ( newInfo.bitField0 & 524288 ) != 0
                ? ( newInfo.infoCapJ != null ? newInfo.infoCapJ : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 524288 ) != 0
                ? ( oldInfo.infoCapJ != null ? oldInfo.infoCapJ : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapJ( newTimerInfo );
        }

        if ( ( newInfo.bitField0 & 1048576 ) != 0 )
        {
            long newValue = newInfo.valCapK - oldInfo.valCapK;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapK( newValue );
            }
        }

        newTimer = ( newInfo.bitField0 & 2097152 ) != 0
                ? ( newInfo.infoCapL != null ? newInfo.infoCapL : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 2097152 ) != 0
                ? ( oldInfo.infoCapL != null ? oldInfo.infoCapL : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapL( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 4194304 ) != 0
                ? ( newInfo.infoCapM != null ? newInfo.infoCapM : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 4194304 ) != 0
                ? ( oldInfo.infoCapM != null ? oldInfo.infoCapM : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapM( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 8388608 ) != 0
                ? ( newInfo.infoCapN != null ? newInfo.infoCapN : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 8388608 ) != 0
                ? ( oldInfo.infoCapN != null ? oldInfo.infoCapN : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapN( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 16777216 ) != 0
                ? ( newInfo.infoCapO != null ? newInfo.infoCapO : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 16777216 ) != 0
                ? ( oldInfo.infoCapO != null ? oldInfo.infoCapO : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapO( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 33554432 ) != 0
                ? ( newInfo.infoCapP != null ? newInfo.infoCapP : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 33554432 ) != 0
                ? ( oldInfo.infoCapP != null ? oldInfo.infoCapP : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapP( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 67108864 ) != 0
                ? ( newInfo.infoCapQ != null ? newInfo.infoCapQ : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 67108864 ) != 0
                ? ( oldInfo.infoCapQ != null ? oldInfo.infoCapQ : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapQ( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 134217728 ) != 0
                ? ( newInfo.infoCapR != null ? newInfo.infoCapR : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 134217728 ) != 0
                ? ( oldInfo.infoCapR != null ? oldInfo.infoCapR : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapR( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 268435456 ) != 0
                ? ( newInfo.infoCapS != null ? newInfo.infoCapS : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 268435456 ) != 0
                ? ( oldInfo.infoCapS != null ? oldInfo.infoCapS : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapS( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 536870912 ) != 0
                ? ( newInfo.infoCapT != null ? newInfo.infoCapT : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 536870912 ) != 0
                ? ( oldInfo.infoCapT != null ? oldInfo.infoCapT : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapT( newTimerInfo );
        }

        newTimer = ( newInfo.bitField0 & 1073741824 ) != 0
                ? ( newInfo.infoCapU != null ? newInfo.infoCapU : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & 1073741824 ) != 0
                ? ( oldInfo.infoCapU != null ? oldInfo.infoCapU : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapU( newTimerInfo );
        }

        // -2147483648 is 1 << 31, the int sign bit and the last mask in bitField0. Presence
        // continues at bit 0 of bitField1 below.
        newTimer = ( newInfo.bitField0 & -2147483648 ) != 0
                ? ( newInfo.infoCapV != null ? newInfo.infoCapV : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField0 & -2147483648 ) != 0
                ? ( oldInfo.infoCapV != null ? oldInfo.infoCapV : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapV( newTimerInfo );
        }

        // Same timer pattern as above, now reading presence from bitField1.
        newTimer = ( newInfo.bitField1 & 1 ) != 0
                ? ( newInfo.infoCapW != null ? newInfo.infoCapW : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField1 & 1 ) != 0
                ? ( oldInfo.infoCapW != null ? oldInfo.infoCapW : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapW( newTimerInfo );
        }

        newTimer = ( newInfo.bitField1 & 2 ) != 0
                ? ( newInfo.infoCapX != null ? newInfo.infoCapX : TimerInfo.DEFAULT_INSTANCE ) : null;
        oldTimer = ( oldInfo.bitField1 & 2 ) != 0
                ? ( oldInfo.infoCapX != null ? oldInfo.infoCapX : TimerInfo.DEFAULT_INSTANCE ) : null;
        newTimerInfo = subtractTimerInfo( newTimer, oldTimer );
        if ( newTimerInfo != null )
        {
            if ( builder.c )
            {
                builder.m();
                builder.c = false;
            }
            ( (HealthStatsData) builder.b ).setInfoCapX( newTimerInfo );
        }

        // Scalar fields resume in bitField1 with mask 4 and keep doubling.
        if ( ( newInfo.bitField1 & 4 ) != 0 )
        {
            long newValue = newInfo.valCapY - oldInfo.valCapY;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapY( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 8 ) != 0 )
        {
            long newValue = newInfo.valCapZ - oldInfo.valCapZ;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValCapZ( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 16 ) != 0 )
        {
            long newValue = newInfo.valAa - oldInfo.valAa;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAa( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 32 ) != 0 )
        {
            long newValue = newInfo.valAb - oldInfo.valAb;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAb( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 64 ) != 0 )
        {
            long newValue = newInfo.valAc - oldInfo.valAc;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAc( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 128 ) != 0 )
        {
            long newValue = newInfo.valAd - oldInfo.valAd;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAd( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 256 ) != 0 )
        {
            long newValue = newInfo.valAe - oldInfo.valAe;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAe( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 512 ) != 0 )
        {
            long newValue = newInfo.valAf - oldInfo.valAf;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAf( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 1024 ) != 0 )
        {
            long newValue = newInfo.valAg - oldInfo.valAg;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAg( newValue );
            }
        }
        if ( ( newInfo.bitField1 & 2048 ) != 0 )
        {
            long newValue = newInfo.valAh - oldInfo.valAh;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                ( (HealthStatsData) builder.b ).setValAh( newValue );
            }
        }
        // For valAi through valAl, bitField1 and the field are written directly on the message, as
        // with the earliest scalars.
        if ( ( newInfo.bitField1 & 4096 ) != 0 )
        {
            long newValue = newInfo.valAi - oldInfo.valAi;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField1 |= 4096;
                data.valAi = newValue;
            }
        }
        if ( ( newInfo.bitField1 & 8192 ) != 0 )
        {
            long newValue = newInfo.valAj - oldInfo.valAj;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField1 |= 8192;
                data.valAj = newValue;
            }
        }
        if ( ( newInfo.bitField1 & 16384 ) != 0 )
        {
            long newValue = newInfo.valAk - oldInfo.valAk;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField1 |= 16384;
                data.valAk = newValue;
            }
        }
        if ( ( newInfo.bitField1 & 32768 ) != 0 )
        {
            long newValue = newInfo.valAl - oldInfo.valAl;
            if ( newValue != 0 )
            {
                if ( builder.c )
                {
                    builder.m();
                    builder.c = false;
                }
                HealthStatsData data = (HealthStatsData) builder.b;
                data.bitField1 |= 32768;
                data.valAl = newValue;
            }
        }
        if ( ( newInfo.bitField1 & 65536 ) != 0 )
        {
            long newValue = newInfo.valAm - oldInfo.valAm;
            if ( newValue != 0 )
            {
                // valAm is set through the builder's own setter, with no builder.c guard in this
                // method.
                builder.setValAm( newValue );
            }
        }

        // For infoAw, presence on each side comes from the hasInfoAw and getInfoAw accessors
        // rather than an inline mask test. The null rules of subtractTimerInfo still apply.
        newTimerInfo = subtractTimerInfo( newInfo.hasInfoAw() ? newInfo.getInfoAw() : null,
                oldInfo.hasInfoAw() ? oldInfo.getInfoAw() : null );
        if ( newTimerInfo != null )
        {
            builder.setInfoAw( newTimerInfo );
        }

        // For the last three scalars, presence is tested with has-accessors on newInfo only, and
        // oldInfo's field is read directly, as in the earlier scalar blocks.
        if ( newInfo.hasValAo() )
        {
            long newValue = newInfo.valAo - oldInfo.valAo;
            if ( newValue != 0 )
            {
                builder.setValAo( newValue );
            }
        }
        if ( newInfo.hasValAp() )
        {
            long newValue = newInfo.valAp - oldInfo.valAp;
            if ( newValue != 0 )
            {
                builder.setValAp( newValue );
            }
        }
        if ( newInfo.hasValAq() )
        {
            long newValue = newInfo.valAq - oldInfo.valAq;
            if ( newValue != 0 )
            {
                builder.setValAq( newValue );
            }
        }

        // After building, the result goes through isEmptyHealthStatsData. Because that test
        // ignores the timer-message fields, a result that holds only timer deltas is returned as
        // null.
        HealthStatsData healthStatsData = (HealthStatsData) builder.j();

        // Set null if no a single value exist
        return isEmptyHealthStatsData( healthStatsData ) ? null : healthStatsData;
    }

    /**
     * Reports whether a StatsLists carries neither timers nor stats entries.
     */
    static boolean isEmptyStatsLists( StatsLists statsLists )
    {
        // && binds tighter than ||, so the result is true for a null argument or when both lists
        // are empty; a single non-empty list makes it false.
        return statsLists == null || statsLists.timers.size() == 0 && statsLists.stats.size() == 0;
    }

    /**
     * Reports whether a HealthStatsData is null or carries nothing worth keeping. Only the scalar
     * fields and the list sizes are examined.
     */
    static boolean isEmptyHealthStatsData( HealthStatsData hsd )
    {
        // Scalars count as empty when they are <= 0, so negative deltas do not keep a message
        // alive. Example: valC = -5 with every other checked field zero or empty returns true, and
        // subtractHealthStatsData then returns null.
        return hsd == null || ( hsd.valC <= 0 && hsd.valD <= 0 &&
                hsd.valE <= 0 && hsd.valF <= 0 &&
                hsd.listG.size() == 0 && hsd.listH.size() == 0 &&
                hsd.listI.size() == 0 && hsd.listJ.size() == 0 &&
                hsd.listK.size() == 0 && hsd.listL.size() == 0 &&
                hsd.listN.size() == 0 && hsd.listO.size() == 0 &&
                hsd.listP.size() == 0 && hsd.listQ.size() == 0 &&
                hsd.valR <= 0 && hsd.valS <= 0 &&
                hsd.valT <= 0 && hsd.valU <= 0 &&
                hsd.valV <= 0 && hsd.valW <= 0 &&
                hsd.valX <= 0 && hsd.valCapC <= 0 &&
                hsd.valCapD <= 0 && hsd.valCapE <= 0 &&
                hsd.valCapF <= 0 && hsd.valCapG <= 0 &&
                hsd.valCapH <= 0 && hsd.valCapI <= 0 &&
                hsd.valCapK <= 0 && hsd.valCapY <= 0 &&
                hsd.valCapZ <= 0 && hsd.valAa <= 0 &&
                hsd.valAb <= 0 && hsd.valAc <= 0 &&
                hsd.valAd <= 0 && hsd.valAe <= 0 &&
                hsd.valAf <= 0 && hsd.valAg <= 0 &&
                hsd.valAh <= 0 && hsd.valAi <= 0 &&
                hsd.valAj <= 0 && hsd.valAk <= 0 &&
                hsd.valAl <= 0 && hsd.valAm <= 0 &&
                hsd.valAo <= 0 && hsd.valAp <= 0 &&
                hsd.valAq <= 0 );
    }

    /**
     * Reports whether a PowerStats is null or has no positive value among valB through valG.
     */
    static boolean isEmptyPowerStats( PowerStats stats )
    {
        // As above, a negative value counts as empty, so the result is true for any mix of zero
        // and negative values across the six fields.
        return stats == null || ( stats.valB <= 0 && stats.valC <= 0 &&
                stats.valD <= 0 && stats.valE <= 0 && stats.valF <= 0 &&
                stats.valG <= 0 );
    }

    /**
     * Reports whether a CounterStats is null or has no positive valB or valC.
     */
    static boolean isEmptyCounterStats( CounterStats stats )
    {
        // Example: valB = 0 and valC = -2 returns true, while valB = 1 returns false whatever valC
        // holds.
        return stats == null || ( stats.valB <= 0 && stats.valC <= 0 );
    }
}
