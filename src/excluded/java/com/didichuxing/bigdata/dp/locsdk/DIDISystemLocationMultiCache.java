/*
 * Keeps a short history of platform location fixes in three linked lists guarded by one reentrant
 * lock. addLocation first records every well-formed raw fix, then wraps it as a DIDILocation and
 * trims both filtered lists by age and count. It then asks addValidLocation whether the fix is
 * accepted into the main list; a refused fix goes to validLocations, and the newest entry there is
 * used as a second reference point for later fixes. getLatestLocation hands out the newest
 * accepted fix, but only once enough fixes have been accepted.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public class DIDISystemLocationMultiCache {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built object.
     */
    public static volatile DIDISystemLocationMultiCache instance;
    public final LinkedList<DIDILocation> locations = new LinkedList<>();
    /**
     * Holds the fixes refused by addValidLocation; its newest entry is compared against in the
     * secondary acceptance check.
     */
    public final LinkedList<DIDILocation> validLocations = new LinkedList<>();
    /**
     * Raw fixes as received, kept to about params.rawMaxSize entries, oldest first.
     */
    public final LinkedList<Location> rawLocations = new LinkedList<>();
    /**
     * One lock guards all three lists; because it is reentrant, addValidLocation can call getLast
     * and replaceLast while it already holds it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The configuration is fetched once in the constructor and kept for the singleton's lifetime.
     */
    public final ApolloProxy.SysLocCacheParams params;


    private DIDISystemLocationMultiCache() {
        this.params = ApolloProxy.getSysLocCacheParams();
    }

    public static DIDISystemLocationMultiCache getInstance() {
        if (instance == null) {
            synchronized (DIDISystemLocationMultiCache.class) {
                if (instance == null) {
                    instance = new DIDISystemLocationMultiCache();
                }
            }
        }
        return instance;
    }

    /**
     * Swaps the tail entry for the new one and does nothing on an empty list, so this call never
     * changes the list's size.
     */
    public final void replaceLast(LinkedList<DIDILocation> cache, DIDILocation location) {
        lock.lock();
        try {
            if (!cache.isEmpty()) {
                cache.removeLast();
                cache.add(location);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns a snapshot copy, so callers can iterate it after the lock is released while new
     * fixes keep arriving.
     */
    public ArrayList<Location> copyRawLocations() {
        lock.lock();
        try {
            return new ArrayList<>(rawLocations);
        } finally {
            lock.unlock();
        }

    }

    /**
     * Returns null for an empty list, with the lock already released in the finally block.
     */
    public final DIDILocation getLast(LinkedList<DIDILocation> cache) {
        lock.lock();
        try {
            final int size = cache.size();
            if (size > 0) {
                return cache.getLast();
            }
        } finally {
            lock.unlock();
        }

        return null;
    }


    /**
     * Trims in two passes: first it drops every entry older than maxAge milliseconds, then it
     * drops the oldest entries from the head until at most maxSize remain.
     */
    public final void trimLocations(LinkedList<DIDILocation> cache, int maxSize, int maxAge) {
        lock.lock();
        try {
            long now = SystemClock.elapsedRealtime();
            final Iterator<DIDILocation> it = cache.iterator();
            while (it.hasNext()) {
                // Age is measured on the elapsedRealtime clock, which counts from boot and does
                // not jump when the wall clock is changed.
                long age = now - it.next().getElapsedMillis();
                if (age > maxAge) {
                    it.remove();
                }
            }

            // For example, with maxSize 3 and five young entries left, the first two (oldest) are
            // removed; maxSize 0 empties the list.
            while (cache.size() > maxSize) {
                cache.removeFirst();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears only the raw list; clearAll handles the other two.
     */
    public void clearLocations() {
        lock.lock();
        try {
            this.rawLocations.clear();
        } finally {
            lock.unlock();
        }
    }

    public final void trimRawLocations(LinkedList<Location> cache, int maxSize) {
        lock.lock();
        try {
            while (cache.size() > maxSize) {
                cache.removeFirst();
            }
        } finally {
            lock.unlock();
        }
    }

    public void addLocation(Location location) {

        // When disabled, nothing is recorded at all, not even the raw fix.
        if (!params.enabled) {
            return;
        }

        if (!Utils.isLocationCorrect(location)) {
            LogHelper.log("[DIDILocationHistoryCache] => isDIDILocationCorrect=false");
            return;
        }


        lock.lock();
        try {
            // The list is trimmed before the append, so after the add it holds up to rawMaxSize +
            // 1 entries; with rawMaxSize 10 it can reach 11.
            trimRawLocations(rawLocations, params.rawMaxSize);
            rawLocations.add(location);
        } finally {
            lock.unlock();
        }

        // The DIDILocation is stamped with wall-clock time, while the trimming below uses its
        // elapsed-millis value.
        final DIDILocation didiLocation = DIDILocation.create(location, "gps", 1, System.currentTimeMillis());
        // Trimming before the acceptance test means the comparison uses the newest fix that is
        // still young enough, not a stale one.
        trimLocations(locations, params.maxLocations, params.maxAgeMillis);
        trimLocations(validLocations, params.maxLocations, params.maxValidAgeMillis);

        try {
            // A false result means the fix was refused, and only such fixes are appended to
            // validLocations.
            boolean ret = addValidLocation(didiLocation);
            if (!ret) {
                lock.lock();
                try {
                    this.validLocations.add(didiLocation);
                } finally {
                    lock.unlock();
                }
            }
        } catch (IllegalStateException e) {
            // When addValidLocation throws, the new fix is in neither filtered list, although it
            // stays in rawLocations.
            LogHelper.log("[DIDILocationHistoryCache] => addValidDistLocToList IllegalStateException:" + e.getMessage());
        }
    }

    /**
     * Leaves rawLocations untouched.
     */
    public void clearAll() {
        lock.lock();
        try {
            this.locations.clear();
            this.validLocations.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null until at least minLocationCount fixes have been accepted, even if one is
     * available.
     */
    public DIDILocation getLatestLocation() {
        if (locations.size() >= params.minLocationCount) {
            return getLast(locations);
        } else {
            return null;
        }
    }

    /**
     * Returns true when the fix was taken into locations, or deliberately dropped as a first fix.
     * Returns false when the caller should file it in validLocations instead.
     */
    public final boolean addValidLocation(DIDILocation location) throws IllegalStateException {
        lock.lock();
        try {
            if (locations.isEmpty()) {
                // The first fix is kept only when its accuracy value exceeds minAccuracy, but it
                // returns true either way, so a dropped first fix is not added to validLocations.
                if (location.getAccuracy() > params.minAccuracy) {
                    locations.add(location);
                }
                return true;
            }

            final DIDILocation lastLocation = getLast(locations);
            // The list was just found non-empty under the held lock, so getLast should return an
            // entry here.
            if (lastLocation == null) {
                throw new IllegalStateException("lastLocation is null");
            }
            double distance = EvilTransform.calculateDistance(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude());
            // Integer division truncates toward zero, so a fix 500 ms older than the last one
            // gives 0 and passes the time-back check; only a gap of a full second or more throws.
            long interval = (location.getTime() - lastLocation.getTime()) / 1000;

            if (interval < 0) {
                throw new IllegalStateException("location time back=" + interval);
            }

            // A fix closer than the threshold replaces the tail instead of being appended, so a
            // stationary device keeps one, refreshed, entry.
            if (distance < params.distanceThreshold) {
                replaceLast(locations, location);
                return true;
            }

            // A zero-second gap is treated as one second; for example, a distance of 50 over 2
            // seconds gives a velocity of 25, which is accepted if maxSpeed is 30.
            double velocity = distance / (interval == 0 ? 1 : interval);
            if (velocity < params.maxSpeed) {
                // A non-positive secondaryMaxSize switches off the comparison against
                // validLocations.
                if (params.secondaryMaxSize <= 0) {
                    locations.add(location);
                    return true;
                }

                final DIDILocation validLocation = getLast(validLocations);
                if (validLocation == null) {
                    locations.add(location);
                    return true;
                }

                // accept when the location is not closer to the last valid location than to the last accepted one
                double validDistance = EvilTransform.calculateDistance(validLocation.getLatitude(), validLocation.getLongitude(), location.getLatitude(), location.getLongitude());
                // The negated comparison also accepts the fix when either distance is NaN.
                if (!(validDistance < distance)) {
                    locations.add(location);
                    return true;
                }
            }

            // Reached when the velocity is at or above maxSpeed, or when the fix lies closer to
            // the last refused fix than to the last accepted one.
            return false;
        } finally {
            lock.unlock();
        }
    }

}
