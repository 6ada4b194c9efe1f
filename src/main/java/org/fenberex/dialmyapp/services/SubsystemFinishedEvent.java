package org.fenberex.dialmyapp.services;

/**
 * Posted when a subsystem has finished its work.
 */
public class SubsystemFinishedEvent {
    private final String subsystemName;

    public SubsystemFinishedEvent(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    public String getSubsystemName() {
        return subsystemName;
    }
}
