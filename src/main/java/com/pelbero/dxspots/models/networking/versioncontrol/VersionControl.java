/*
 * Wraps a list of VersionControlPayload entries in one public field; toString prints the whole
 * list through each entry's own toString.
 */
package com.pelbero.dxspots.models.networking.versioncontrol;

import java.util.List;

public class VersionControl {



    public List<VersionControlPayload> payload;

    public VersionControl(){
    }

    public VersionControl(List<VersionControlPayload> versionControls) {
        this.payload = versionControls;
    }

    @Override
    public String toString() {
        return "VersionControl{" +
                "payload=" + payload +
                '}';
    }
}
