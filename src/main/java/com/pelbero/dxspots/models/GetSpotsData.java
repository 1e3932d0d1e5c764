/*
 * Holds one request's settings: two Integer values, Account and Application, and groups of Boolean
 * flags named for result limits, CQ zones, modes and bands. The constructor gives every flag a
 * default, and the public getter/setter pairs then read or replace single fields with no checks
 * and no effect on any other field. Account and Application get no default, so they stay null
 * until their setters run. The class keeps no rule tying flags together, so whatever combination
 * callers set is what it holds.
 */
package com.pelbero.dxspots.models;

public class GetSpotsData {
    /**
     * Not set by the constructor, so getAccount returns null until setAccount is called.
     */
    private Integer Account;

    /**
     * Like Account, this starts as null and only changes through setApplication.
     */
    private Integer Application;
    
    /**
     * Five limit flags. The constructor turns on only LIMIT50, but no setter clears the others.
     * For example, calling setLIMIT100(true) on a fresh object leaves both LIMIT50 and LIMIT100
     * true, so callers must switch off the old one themselves.
     */
    private Boolean LIMIT10;
    private Boolean LIMIT25;
    private Boolean LIMIT50;
    private Boolean LIMIT100;
    private Boolean LIMIT200;
    
    /**
     * Forty zone flags, one for each number from 1 to 40. CQZONE30 is declared after CQZONE39,
     * further down, so the count is still complete even though the list looks as if it skips it
     * here.
     */
    private Boolean CQZONE1;
    private Boolean CQZONE2;
    private Boolean CQZONE3;
    private Boolean CQZONE4;
    private Boolean CQZONE5;
    private Boolean CQZONE6;
    private Boolean CQZONE7;
    private Boolean CQZONE8;
    private Boolean CQZONE9;
    private Boolean CQZONE10;
    private Boolean CQZONE11;
    private Boolean CQZONE12;
    private Boolean CQZONE13;
    private Boolean CQZONE14;
    private Boolean CQZONE15;
    private Boolean CQZONE16;
    private Boolean CQZONE17;
    private Boolean CQZONE18;
    private Boolean CQZONE19;
    private Boolean CQZONE20;
    private Boolean CQZONE21;
    private Boolean CQZONE22;
    private Boolean CQZONE23;
    private Boolean CQZONE24;
    private Boolean CQZONE25;
    private Boolean CQZONE26;
    private Boolean CQZONE27;
    private Boolean CQZONE28;
    private Boolean CQZONE29;
    private Boolean CQZONE31;
    private Boolean CQZONE32;
    private Boolean CQZONE33;
    private Boolean CQZONE34;
    private Boolean CQZONE35;
    private Boolean CQZONE36;
    private Boolean CQZONE37;
    private Boolean CQZONE38;
    private Boolean CQZONE39;
    /**
     * This is the zone 30 flag. Its place in the list has no effect, because each field is reached
     * only through its own getter and setter.
     */
    private Boolean CQZONE30;
    private Boolean CQZONE40;

    /**
     * Three mode flags, all on by default.
     */
    private Boolean MODECW;
    private Boolean MODEPHONE;
    private Boolean MODEDIGI;

    /**
     * Fourteen band flags, all on by default, running from BAND160M to BAND70CM.
     */
    private Boolean BAND160M;
    private Boolean BAND80M;
    private Boolean BAND60M;
    private Boolean BAND40M;
    private Boolean BAND30M;
    private Boolean BAND20M;
    private Boolean BAND17M;
    private Boolean BAND15M;
    private Boolean BAND12M;
    private Boolean BAND10M;
    private Boolean BAND6M;
    private Boolean BAND4M;
    private Boolean BAND2M;
    private Boolean BAND70CM;
    
    /**
     * Sets up the default state: every zone, mode and band flag is true, and among the limits only
     * LIMIT50 is true. Because every Boolean flag gets a value here, the getters of a newly built
     * object never return null for flags, although the setters can still store null later.
     */
    public GetSpotsData(){
        // Of the five limit flags, only LIMIT50 starts as true, so a fresh object has exactly one
        // limit switched on.
        LIMIT10 = false;
        LIMIT25 = false;
        LIMIT50 = true;
        LIMIT100 = false;
        LIMIT200 = false;
        // All forty zones start switched on, so nothing is excluded by zone until a caller turns
        // one off.
        CQZONE1 = true;
        CQZONE2 = true;
        CQZONE3 = true;
        CQZONE4 = true;
        CQZONE5 = true;
        CQZONE6 = true;
        CQZONE7 = true;
        CQZONE8 = true;
        CQZONE9 = true;
        CQZONE10 = true;
        CQZONE11 = true;
        CQZONE12 = true;
        CQZONE13 = true;
        CQZONE14 = true;
        CQZONE15 = true;
        CQZONE16 = true;
        CQZONE17 = true;
        CQZONE18 = true;
        CQZONE19 = true;
        CQZONE20 = true;
        CQZONE21 = true;
        CQZONE22 = true;
        CQZONE23 = true;
        CQZONE24 = true;
        CQZONE25 = true;
        CQZONE26 = true;
        CQZONE27 = true;
        CQZONE28 = true;
        CQZONE29 = true;
        CQZONE31 = true;
        CQZONE32 = true;
        CQZONE33 = true;
        CQZONE34 = true;
        CQZONE35 = true;
        CQZONE36 = true;
        CQZONE37 = true;
        CQZONE38 = true;
        CQZONE39 = true;
        // Zone 30 is assigned here, after zone 39, matching the order of the declarations. All
        // forty zone flags still get set to true.
        CQZONE30 = true;
        CQZONE40 = true;

        // All three modes start on.
        MODECW = true;
        MODEPHONE = true;
        MODEDIGI = true;

        // All fourteen bands start on.
        BAND160M = true;
        BAND80M = true;
        BAND60M = true;
        BAND40M = true;
        BAND30M = true;
        BAND20M = true;
        BAND17M = true;
        BAND15M = true;
        BAND12M = true;
        BAND10M = true;
        BAND6M = true;
        BAND4M = true;
        BAND2M = true;
        BAND70CM = true;
    }

    /**
     * Returns the stored value unchanged, which is null if setApplication has not been called.
     */
    public Integer getApplication() {
        return Application;
    }

    public void setApplication(Integer application) {
        Application = application;
    }

    /**
     * Returns null until setAccount has been called.
     */
    public Integer getAccount() {
        return Account;
    }

    public void setAccount(Integer account) {
        Account = account;
    }

    /**
     * Each getter returns the boxed field as it is stored. If a caller has stored null through a
     * setter, unboxing the result into a boolean throws NullPointerException.
     */
    public Boolean getLIMIT10() {
        return LIMIT10;
    }

    /**
     * Each setter replaces only its own field. It does no validation and changes no other flag,
     * and it accepts null.
     */
    public void setLIMIT10(Boolean LIMIT10) {
        this.LIMIT10 = LIMIT10;
    }

    public Boolean getLIMIT25() {
        return LIMIT25;
    }

    public void setLIMIT25(Boolean LIMIT25) {
        this.LIMIT25 = LIMIT25;
    }

    public Boolean getLIMIT50() {
        return LIMIT50;
    }

    public void setLIMIT50(Boolean LIMIT50) {
        this.LIMIT50 = LIMIT50;
    }

    public Boolean getLIMIT100() {
        return LIMIT100;
    }

    public void setLIMIT100(Boolean LIMIT100) {
        this.LIMIT100 = LIMIT100;
    }

    public Boolean getLIMIT200() {
        return LIMIT200;
    }

    public void setLIMIT200(Boolean LIMIT200) {
        this.LIMIT200 = LIMIT200;
    }

    /**
     * The zone accessors from here through CQZONE20 follow the same plain read/write pattern as
     * the limit accessors.
     */
    public Boolean getCQZONE1() {
        return CQZONE1;
    }

    public void setCQZONE1(Boolean CQZONE1) {
        this.CQZONE1 = CQZONE1;
    }

    public Boolean getCQZONE2() {
        return CQZONE2;
    }

    public void setCQZONE2(Boolean CQZONE2) {
        this.CQZONE2 = CQZONE2;
    }

    public Boolean getCQZONE3() {
        return CQZONE3;
    }

    public void setCQZONE3(Boolean CQZONE3) {
        this.CQZONE3 = CQZONE3;
    }

    public Boolean getCQZONE4() {
        return CQZONE4;
    }

    public void setCQZONE4(Boolean CQZONE4) {
        this.CQZONE4 = CQZONE4;
    }

    public Boolean getCQZONE5() {
        return CQZONE5;
    }

    public void setCQZONE5(Boolean CQZONE5) {
        this.CQZONE5 = CQZONE5;
    }

    public Boolean getCQZONE6() {
        return CQZONE6;
    }

    public void setCQZONE6(Boolean CQZONE6) {
        this.CQZONE6 = CQZONE6;
    }

    public Boolean getCQZONE7() {
        return CQZONE7;
    }

    public void setCQZONE7(Boolean CQZONE7) {
        this.CQZONE7 = CQZONE7;
    }

    public Boolean getCQZONE8() {
        return CQZONE8;
    }

    public void setCQZONE8(Boolean CQZONE8) {
        this.CQZONE8 = CQZONE8;
    }

    public Boolean getCQZONE9() {
        return CQZONE9;
    }

    public void setCQZONE9(Boolean CQZONE9) {
        this.CQZONE9 = CQZONE9;
    }

    public Boolean getCQZONE10() {
        return CQZONE10;
    }

    public void setCQZONE10(Boolean CQZONE10) {
        this.CQZONE10 = CQZONE10;
    }

    public Boolean getCQZONE11() {
        return CQZONE11;
    }

    public void setCQZONE11(Boolean CQZONE11) {
        this.CQZONE11 = CQZONE11;
    }

    public Boolean getCQZONE12() {
        return CQZONE12;
    }

    public void setCQZONE12(Boolean CQZONE12) {
        this.CQZONE12 = CQZONE12;
    }

    public Boolean getCQZONE13() {
        return CQZONE13;
    }

    public void setCQZONE13(Boolean CQZONE13) {
        this.CQZONE13 = CQZONE13;
    }

    public Boolean getCQZONE14() {
        return CQZONE14;
    }

    public void setCQZONE14(Boolean CQZONE14) {
        this.CQZONE14 = CQZONE14;
    }

    public Boolean getCQZONE15() {
        return CQZONE15;
    }

    public void setCQZONE15(Boolean CQZONE15) {
        this.CQZONE15 = CQZONE15;
    }

    public Boolean getCQZONE16() {
        return CQZONE16;
    }

    public void setCQZONE16(Boolean CQZONE16) {
        this.CQZONE16 = CQZONE16;
    }

    public Boolean getCQZONE17() {
        return CQZONE17;
    }

    public void setCQZONE17(Boolean CQZONE17) {
        this.CQZONE17 = CQZONE17;
    }

    public Boolean getCQZONE18() {
        return CQZONE18;
    }

    public void setCQZONE18(Boolean CQZONE18) {
        this.CQZONE18 = CQZONE18;
    }

    public Boolean getCQZONE19() {
        return CQZONE19;
    }

    public void setCQZONE19(Boolean CQZONE19) {
        this.CQZONE19 = CQZONE19;
    }

    public Boolean getCQZONE20() {
        return CQZONE20;
    }

    public void setCQZONE20(Boolean CQZONE20) {
        this.CQZONE20 = CQZONE20;
    }

    /**
     * After zone 20 the accessors jump to zones 31 to 39, then 30 and 40. The accessors for zones
     * 21 to 29 come after the band accessors near the end of the class.
     */
    public Boolean getCQZONE31() {
        return CQZONE31;
    }

    public void setCQZONE31(Boolean CQZONE31) {
        this.CQZONE31 = CQZONE31;
    }

    public Boolean getCQZONE32() {
        return CQZONE32;
    }

    public void setCQZONE32(Boolean CQZONE32) {
        this.CQZONE32 = CQZONE32;
    }

    public Boolean getCQZONE33() {
        return CQZONE33;
    }

    public void setCQZONE33(Boolean CQZONE33) {
        this.CQZONE33 = CQZONE33;
    }

    public Boolean getCQZONE34() {
        return CQZONE34;
    }

    public void setCQZONE34(Boolean CQZONE34) {
        this.CQZONE34 = CQZONE34;
    }

    public Boolean getCQZONE35() {
        return CQZONE35;
    }

    public void setCQZONE35(Boolean CQZONE35) {
        this.CQZONE35 = CQZONE35;
    }

    public Boolean getCQZONE36() {
        return CQZONE36;
    }

    public void setCQZONE36(Boolean CQZONE36) {
        this.CQZONE36 = CQZONE36;
    }

    public Boolean getCQZONE37() {
        return CQZONE37;
    }

    public void setCQZONE37(Boolean CQZONE37) {
        this.CQZONE37 = CQZONE37;
    }

    public Boolean getCQZONE38() {
        return CQZONE38;
    }

    public void setCQZONE38(Boolean CQZONE38) {
        this.CQZONE38 = CQZONE38;
    }

    public Boolean getCQZONE39() {
        return CQZONE39;
    }

    public void setCQZONE39(Boolean CQZONE39) {
        this.CQZONE39 = CQZONE39;
    }

    /**
     * This pair handles zone 30. It sits with the 30s block rather than in numeric order.
     */
    public Boolean getCQZONE30() {
        return CQZONE30;
    }

    public void setCQZONE30(Boolean CQZONE30) {
        this.CQZONE30 = CQZONE30;
    }

    public Boolean getCQZONE40() {
        return CQZONE40;
    }

    public void setCQZONE40(Boolean CQZONE40) {
        this.CQZONE40 = CQZONE40;
    }

    /**
     * The mode accessors only read or write their own flag, so any mix of modes, including all
     * three off, can be stored.
     */
    public Boolean getMODECW() {
        return MODECW;
    }

    public void setMODECW(Boolean MODECW) {
        this.MODECW = MODECW;
    }

    public Boolean getMODEPHONE() {
        return MODEPHONE;
    }

    public void setMODEPHONE(Boolean MODEPHONE) {
        this.MODEPHONE = MODEPHONE;
    }

    public Boolean getMODEDIGI() {
        return MODEDIGI;
    }

    public void setMODEDIGI(Boolean MODEDIGI) {
        this.MODEDIGI = MODEDIGI;
    }

    /**
     * The band accessors work the same way: one field each, and no check that at least one band
     * stays on.
     */
    public Boolean getBAND160M() {
        return BAND160M;
    }

    public void setBAND160M(Boolean BAND160M) {
        this.BAND160M = BAND160M;
    }

    public Boolean getBAND80M() {
        return BAND80M;
    }

    public void setBAND80M(Boolean BAND80M) {
        this.BAND80M = BAND80M;
    }

    public Boolean getBAND60M() {
        return BAND60M;
    }

    public void setBAND60M(Boolean BAND60M) {
        this.BAND60M = BAND60M;
    }

    public Boolean getBAND40M() {
        return BAND40M;
    }

    public void setBAND40M(Boolean BAND40M) {
        this.BAND40M = BAND40M;
    }

    public Boolean getBAND30M() {
        return BAND30M;
    }

    public void setBAND30M(Boolean BAND30M) {
        this.BAND30M = BAND30M;
    }

    public Boolean getBAND20M() {
        return BAND20M;
    }

    public void setBAND20M(Boolean BAND20M) {
        this.BAND20M = BAND20M;
    }

    public Boolean getBAND17M() {
        return BAND17M;
    }

    public void setBAND17M(Boolean BAND17M) {
        this.BAND17M = BAND17M;
    }

    public Boolean getBAND15M() {
        return BAND15M;
    }

    public void setBAND15M(Boolean BAND15M) {
        this.BAND15M = BAND15M;
    }

    public Boolean getBAND12M() {
        return BAND12M;
    }

    public void setBAND12M(Boolean BAND12M) {
        this.BAND12M = BAND12M;
    }

    public Boolean getBAND10M() {
        return BAND10M;
    }

    public void setBAND10M(Boolean BAND10M) {
        this.BAND10M = BAND10M;
    }

    public Boolean getBAND6M() {
        return BAND6M;
    }

    public void setBAND6M(Boolean BAND6M) {
        this.BAND6M = BAND6M;
    }

    public Boolean getBAND4M() {
        return BAND4M;
    }

    public void setBAND4M(Boolean BAND4M) {
        this.BAND4M = BAND4M;
    }

    public Boolean getBAND2M() {
        return BAND2M;
    }

    public void setBAND2M(Boolean BAND2M) {
        this.BAND2M = BAND2M;
    }

    /**
     * BAND70CM is the last band flag. After it come the accessors for zones 21 to 29.
     */
    public Boolean getBAND70CM() {
        return BAND70CM;
    }

    public void setBAND70CM(Boolean BAND70CM) {
        this.BAND70CM = BAND70CM;
    }

    /**
     * The accessors for zones 21 to 29 close out the set, so every one of the forty zone fields
     * has a getter and a setter somewhere in the class.
     */
    public Boolean getCQZONE21() {
        return CQZONE21;
    }

    public void setCQZONE21(Boolean CQZONE21) {
        this.CQZONE21 = CQZONE21;
    }

    public Boolean getCQZONE22() {
        return CQZONE22;
    }

    public void setCQZONE22(Boolean CQZONE22) {
        this.CQZONE22 = CQZONE22;
    }

    public Boolean getCQZONE23() {
        return CQZONE23;
    }

    public void setCQZONE23(Boolean CQZONE23) {
        this.CQZONE23 = CQZONE23;
    }

    public Boolean getCQZONE24() {
        return CQZONE24;
    }

    public void setCQZONE24(Boolean CQZONE24) {
        this.CQZONE24 = CQZONE24;
    }

    public Boolean getCQZONE25() {
        return CQZONE25;
    }

    public void setCQZONE25(Boolean CQZONE25) {
        this.CQZONE25 = CQZONE25;
    }

    public Boolean getCQZONE26() {
        return CQZONE26;
    }

    public void setCQZONE26(Boolean CQZONE26) {
        this.CQZONE26 = CQZONE26;
    }

    public Boolean getCQZONE27() {
        return CQZONE27;
    }

    public void setCQZONE27(Boolean CQZONE27) {
        this.CQZONE27 = CQZONE27;
    }

    public Boolean getCQZONE28() {
        return CQZONE28;
    }

    public void setCQZONE28(Boolean CQZONE28) {
        this.CQZONE28 = CQZONE28;
    }

    public Boolean getCQZONE29() {
        return CQZONE29;
    }

    public void setCQZONE29(Boolean CQZONE29) {
        this.CQZONE29 = CQZONE29;
    }
}
