/*
 * Holds integer attribute id arrays and named positions into them, with no logic of its own. Each
 * array is paired with a group of index constants, where attrSetNNIndexK is the position K of one
 * entry in array attrSetNN. The same id value can appear in several arrays at different positions,
 * so an index constant is only meaningful with its own array. Every array lists its values in
 * strictly ascending order with no repeats, so inserting a value shifts the positions of all later
 * entries and their index constants.
 */
package app.resids;

/** Attribute id arrays and the positions of attributes within them. */
public final class AttrIds {
    /**
     * Each index constant's value equals the number after "Index" in its name. The declarations
     * are interleaved across arrays rather than grouped, so look them up by name, not by where
     * they sit in this list.
     */
    public static final int attrSet04Index3 = 3;
    /**
     * The attrSet10 constants name positions 0, 1, 86 and 116 through 126. attrSet10 has 127
     * entries, so 126 is its last position and these constants cover its final eleven entries.
     */
    public static final int attrSet10Index117 = 117;
    public static final int attrSet17Index9 = 9;
    public static final int attrSet23Index2 = 2;
    public static final int attrSet25Index27 = 27;
    public static final int attrSet04Index4 = 4;
    public static final int attrSet10Index118 = 118;
    public static final int attrSet17Index10 = 10;
    public static final int attrSet23Index3 = 3;
    public static final int attrSet25Index28 = 28;
    public static final int attrSet04Index5 = 5;
    public static final int attrSet10Index119 = 119;
    public static final int attrSet17Index11 = 11;
    public static final int attrSet23Index4 = 4;
    public static final int attrSet25Index29 = 29;
    public static final int attrSet10Index120 = 120;
    public static final int attrSet17Index12 = 12;
    public static final int attrSet23Index5 = 5;
    /**
     * attrSet05Index0 through attrSet05Index7 cover all eight entries of attrSet05.
     */
    public static final int attrSet05Index0 = 0;
    public static final int attrSet10Index121 = 121;
    public static final int attrSet17Index13 = 13;
    public static final int attrSet23Index6 = 6;
    /**
     * Only positions 0 and 4 of the five entries in attrSet26 have constants.
     */
    public static final int attrSet26Index0 = 0;
    public static final int attrSet05Index1 = 1;
    public static final int attrSet10Index122 = 122;
    public static final int attrSet17Index14 = 14;
    public static final int attrSet23Index7 = 7;
    public static final int attrSet26Index4 = 4;
    public static final int attrSet05Index2 = 2;
    public static final int attrSet10Index123 = 123;
    public static final int attrSet17Index15 = 15;
    public static final int attrSet23Index8 = 8;
    public static final int attrSet05Index3 = 3;
    public static final int attrSet10Index124 = 124;
    public static final int attrSet17Index16 = 16;
    public static final int attrSet23Index9 = 9;
    public static final int attrSet27Index0 = 0;
    public static final int attrSet05Index4 = 4;
    public static final int attrSet10Index125 = 125;
    public static final int attrSet17Index17 = 17;
    public static final int attrSet23Index10 = 10;
    public static final int attrSet27Index1 = 1;
    public static final int attrSet05Index5 = 5;
    public static final int attrSet10Index126 = 126;
    public static final int attrSet17Index18 = 18;
    public static final int attrSet23Index11 = 11;
    public static final int attrSet27Index2 = 2;
    public static final int attrSet05Index6 = 6;
    public static final int attrSet17Index19 = 19;
    public static final int attrSet23Index12 = 12;
    public static final int attrSet05Index7 = 7;
    public static final int attrSet11Index0 = 0;
    public static final int attrSet17Index20 = 20;
    public static final int attrSet23Index13 = 13;
    public static final int attrSet28Index0 = 0;
    public static final int attrSet17Index21 = 21;
    public static final int attrSet28Index1 = 1;
    /**
     * attrSet06 has constants for positions 1 to 3 only; its first entry has none.
     */
    public static final int attrSet06Index1 = 1;
    public static final int attrSet12Index0 = 0;
    public static final int attrSet17Index22 = 22;
    public static final int attrSet24Index0 = 0;
    public static final int attrSet28Index2 = 2;
    public static final int attrSet06Index2 = 2;
    public static final int attrSet12Index1 = 1;
    public static final int attrSet24Index1 = 1;
    public static final int attrSet06Index3 = 3;
    public static final int attrSet12Index2 = 2;
    /**
     * attrSet18 has nine entries, but only positions 1, 5, 7 and 8 are named here.
     */
    public static final int attrSet18Index1 = 1;
    public static final int attrSet24Index2 = 2;
    public static final int attrSet12Index3 = 3;
    public static final int attrSet18Index5 = 5;
    public static final int attrSet24Index3 = 3;
    public static final int attrSet07Index0 = 0;
    public static final int attrSet18Index7 = 7;
    public static final int attrSet24Index4 = 4;
    public static final int attrSet07Index1 = 1;
    public static final int attrSet13Index0 = 0;
    public static final int attrSet18Index8 = 8;
    public static final int attrSet24Index5 = 5;
    public static final int attrSet07Index2 = 2;
    public static final int attrSet13Index1 = 1;
    public static final int attrSet24Index10 = 10;
    public static final int attrSet07Index3 = 3;
    public static final int attrSet13Index2 = 2;
    /**
     * attrSet19 has three entries, and the middle one at position 1 has no constant.
     */
    public static final int attrSet19Index0 = 0;
    public static final int attrSet24Index11 = 11;
    public static final int attrSet13Index3 = 3;
    public static final int attrSet19Index2 = 2;
    public static final int attrSet24Index12 = 12;
    public static final int attrSet08Index0 = 0;
    public static final int attrSet24Index13 = 13;
    public static final int attrSet08Index1 = 1;
    public static final int attrSet14Index0 = 0;
    public static final int attrSet20Index0 = 0;
    public static final int attrSet24Index14 = 14;
    public static final int attrSet08Index2 = 2;
    public static final int attrSet14Index1 = 1;
    public static final int attrSet20Index1 = 1;
    public static final int attrSet24Index15 = 15;
    public static final int attrSet08Index3 = 3;
    public static final int attrSet14Index2 = 2;
    public static final int attrSet08Index4 = 4;
    public static final int attrSet14Index3 = 3;
    public static final int attrSet21Index0 = 0;
    public static final int attrSet25Index0 = 0;
    /**
     * The attrSet01 constants skip several positions, for example 4 to 6, 8, 11 and 16.
     * attrSet01Index28 names the last of its 29 entries.
     */
    public static final int attrSet01Index0 = 0;
    public static final int attrSet08Index5 = 5;
    public static final int attrSet14Index4 = 4;
    public static final int attrSet21Index1 = 1;
    public static final int attrSet25Index2 = 2;
    public static final int attrSet01Index1 = 1;
    public static final int attrSet08Index6 = 6;
    public static final int attrSet14Index5 = 5;
    public static final int attrSet21Index2 = 2;
    public static final int attrSet25Index3 = 3;
    public static final int attrSet01Index2 = 2;
    public static final int attrSet14Index6 = 6;
    public static final int attrSet21Index3 = 3;
    public static final int attrSet25Index4 = 4;
    public static final int attrSet01Index3 = 3;
    public static final int attrSet09Index1 = 1;
    public static final int attrSet14Index7 = 7;
    public static final int attrSet21Index4 = 4;
    public static final int attrSet25Index5 = 5;
    public static final int attrSet01Index7 = 7;
    public static final int attrSet09Index2 = 2;
    public static final int attrSet14Index8 = 8;
    public static final int attrSet21Index5 = 5;
    public static final int attrSet25Index6 = 6;
    public static final int attrSet01Index9 = 9;
    public static final int attrSet09Index3 = 3;
    public static final int attrSet21Index6 = 6;
    public static final int attrSet25Index7 = 7;
    public static final int attrSet01Index10 = 10;
    public static final int attrSet09Index4 = 4;
    public static final int attrSet15Index0 = 0;
    public static final int attrSet21Index7 = 7;
    public static final int attrSet25Index8 = 8;
    public static final int attrSet01Index12 = 12;
    public static final int attrSet09Index5 = 5;
    public static final int attrSet15Index1 = 1;
    public static final int attrSet21Index8 = 8;
    public static final int attrSet25Index9 = 9;
    public static final int attrSet01Index13 = 13;
    public static final int attrSet09Index6 = 6;
    public static final int attrSet21Index9 = 9;
    public static final int attrSet25Index10 = 10;
    public static final int attrSet01Index14 = 14;
    public static final int attrSet09Index7 = 7;
    public static final int attrSet16Index0 = 0;
    public static final int attrSet21Index10 = 10;
    public static final int attrSet25Index11 = 11;
    public static final int attrSet01Index15 = 15;
    public static final int attrSet09Index8 = 8;
    public static final int attrSet16Index1 = 1;
    public static final int attrSet21Index11 = 11;
    public static final int attrSet25Index12 = 12;
    public static final int attrSet01Index17 = 17;
    public static final int attrSet09Index9 = 9;
    public static final int attrSet16Index2 = 2;
    public static final int attrSet21Index12 = 12;
    public static final int attrSet25Index13 = 13;
    public static final int attrSet01Index20 = 20;
    public static final int attrSet09Index10 = 10;
    public static final int attrSet16Index3 = 3;
    public static final int attrSet21Index13 = 13;
    public static final int attrSet25Index14 = 14;
    public static final int attrSet01Index22 = 22;
    public static final int attrSet09Index11 = 11;
    public static final int attrSet16Index4 = 4;
    public static final int attrSet21Index14 = 14;
    public static final int attrSet25Index15 = 15;
    public static final int attrSet01Index25 = 25;
    public static final int attrSet09Index12 = 12;
    public static final int attrSet16Index5 = 5;
    public static final int attrSet21Index15 = 15;
    public static final int attrSet25Index16 = 16;
    public static final int attrSet01Index26 = 26;
    public static final int attrSet09Index13 = 13;
    public static final int attrSet21Index16 = 16;
    public static final int attrSet25Index17 = 17;
    public static final int attrSet01Index27 = 27;
    public static final int attrSet09Index14 = 14;
    public static final int attrSet17Index0 = 0;
    public static final int attrSet25Index18 = 18;
    public static final int attrSet01Index28 = 28;
    public static final int attrSet09Index15 = 15;
    public static final int attrSet17Index1 = 1;
    public static final int attrSet22Index0 = 0;
    public static final int attrSet25Index19 = 19;
    public static final int attrSet09Index18 = 18;
    public static final int attrSet17Index2 = 2;
    public static final int attrSet22Index1 = 1;
    public static final int attrSet25Index20 = 20;
    public static final int attrSet02Index0 = 0;
    public static final int attrSet09Index19 = 19;
    public static final int attrSet17Index3 = 3;
    public static final int attrSet22Index2 = 2;
    public static final int attrSet25Index21 = 21;
    public static final int attrSet17Index4 = 4;
    public static final int attrSet22Index3 = 3;
    public static final int attrSet25Index22 = 22;
    public static final int attrSet03Index0 = 0;
    public static final int attrSet10Index0 = 0;
    public static final int attrSet17Index5 = 5;
    public static final int attrSet22Index4 = 4;
    public static final int attrSet25Index23 = 23;
    public static final int attrSet10Index1 = 1;
    public static final int attrSet17Index6 = 6;
    public static final int attrSet25Index24 = 24;
    /**
     * attrSet04 has constants for positions 0 and 2 through 5, but none for position 1.
     */
    public static final int attrSet04Index0 = 0;
    public static final int attrSet10Index86 = 86;
    public static final int attrSet17Index7 = 7;
    public static final int attrSet23Index0 = 0;
    public static final int attrSet25Index25 = 25;
    public static final int attrSet04Index2 = 2;
    public static final int attrSet10Index116 = 116;
    public static final int attrSet17Index8 = 8;
    public static final int attrSet23Index1 = 1;
    public static final int attrSet25Index26 = 26;
    /**
     * attrSet01 has 29 entries, positions 0 to 28. It shares five values with attrSet04 and the
     * run from 2130968858 to 2130968863 with attrSet25, at different positions in each array.
     */
    public static final int[] attrSet01 = {
        2130968650,
        2130968657,
        2130968658,
        2130968858,
        2130968859,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968901,
        2130968926,
        2130968927,
        2130968960,
        2130969071,
        2130969078,
        2130969084,
        2130969085,
        2130969089,
        2130969109,
        2130969132,
        2130969255,
        2130969358,
        2130969411,
        2130969430,
        2130969431,
        2130969544,
        2130969548,
        2130969681,
        2130969694,
    };
    /**
     * attrSet02 and attrSet03 each hold one value, so their only index constant is 0.
     */
    public static final int[] attrSet02 = {
        16842931,
    };
    public static final int[] attrSet03 = {
        16843071,
    };
    /**
     * Five of these six values also appear in attrSet01, but at other positions. For example,
     * 2130969071 is at position 3 here (attrSet04Index3) and at position 13 in attrSet01
     * (attrSet01Index13).
     */
    public static final int[] attrSet04 = {
        2130968650,
        2130968657,
        2130968795,
        2130969071,
        2130969548,
        2130969694,
    };
    public static final int[] attrSet05 = {
        16842994,
        2130968711,
        2130968712,
        2130969244,
        2130969245,
        2130969354,
        2130969492,
        2130969496,
    };
    public static final int[] attrSet06 = {
        16843033,
        2130969519,
        2130969679,
        2130969680,
    };
    public static final int[] attrSet07 = {
        16843074,
        2130969675,
        2130969676,
        2130969677,
    };
    /**
     * attrSet08 and attrSet09 both start with 16842804, so attrSet08Index0 and attrSet09Index0
     * pick the same value from different arrays.
     */
    public static final int[] attrSet08 = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };
    /**
     * attrSet09 has 22 entries. Its values 2130969049, 2130969058, 2130969596 and 2130969651 sit
     * at positions 16, 17, 20 and 21 here, but at positions 12 to 15 in attrSet24.
     */
    public static final int[] attrSet09 = {
        16842804,
        2130968644,
        2130968645,
        2130968646,
        2130968647,
        2130968648,
        2130968939,
        2130968940,
        2130968941,
        2130968942,
        2130968944,
        2130968945,
        2130968946,
        2130968947,
        2130968964,
        2130969018,
        2130969049,
        2130969058,
        2130969159,
        2130969237,
        2130969596,
        2130969651,
    };
    /**
     * With 127 entries, attrSet10 is the largest array here. Entries 2 onward form a long
     * ascending run with gaps, for example 2130968591 is missing between 2130968590 and
     * 2130968592.
     */
    public static final int[] attrSet10 = {
        16842839,
        16842926,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968615,
        2130968621,
        2130968622,
        2130968623,
        2130968624,
        2130968643,
        2130968686,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130968714,
        2130968715,
        2130968742,
        2130968752,
        2130968808,
        2130968809,
        2130968810,
        2130968812,
        2130968813,
        2130968814,
        2130968815,
        2130968832,
        2130968834,
        2130968845,
        2130968873,
        2130968917,
        2130968922,
        2130968923,
        2130968929,
        2130968934,
        2130968951,
        2130968952,
        2130968956,
        2130968957,
        2130968959,
        2130969084,
        2130969103,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969386,
        2130969387,
        2130969388,
        2130969410,
        2130969412,
        2130969438,
        2130969440,
        2130969441,
        2130969442,
        2130969465,
        2130969470,
        2130969472,
        2130969473,
        2130969507,
        2130969508,
        2130969560,
        2130969619,
        2130969621,
        2130969622,
        2130969623,
        2130969625,
        2130969626,
        2130969627,
        2130969628,
        2130969639,
        2130969640,
        2130969696,
        2130969697,
        2130969699,
        2130969700,
        2130969734,
        2130969749,
        2130969750,
        2130969751,
        2130969752,
        2130969753,
        2130969754,
        2130969755,
        2130969756,
        2130969757,
        2130969758,
    };
    /**
     * attrSet11 has one entry, and attrSet11Index0 is its only position.
     */
    public static final int[] attrSet11 = {
        2130968628,
    };
    public static final int[] attrSet12 = {
        16843016,
        2130968739,
        2130968740,
        2130968741,
    };
    public static final int[] attrSet13 = {
        16843015,
        2130968709,
        2130968716,
        2130968717,
    };
    /**
     * attrSet14 and attrSet25 both start with 16842927, so attrSet14Index0 and attrSet25Index0
     * pick the same value.
     */
    public static final int[] attrSet14 = {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968927,
        2130968932,
        2130969309,
        2130969487,
    };
    public static final int[] attrSet15 = {
        16843436,
        16843437,
    };
    /**
     * All six values of attrSet16 are sorted, so the five it shares with attrSet17 sit one or more
     * positions later there. For example, 16842766 is at position 0 here (attrSet16Index0) and at
     * position 1 in attrSet17 (attrSet17Index1).
     */
    public static final int[] attrSet16 = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };
    /**
     * attrSet17 has 23 entries, and constants exist for every position from 0 to 22.
     */
    public static final int[] attrSet17 = {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968591,
        2130968611,
        2130968613,
        2130968630,
        2130968857,
        2130969096,
        2130969097,
        2130969366,
        2130969485,
        2130969702,
    };
    public static final int[] attrSet18 = {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969427,
        2130969538,
    };
    public static final int[] attrSet19 = {
        16843126,
        16843465,
        2130969376,
    };
    public static final int[] attrSet20 = {
        2130969378,
        2130969384,
    };
    /**
     * attrSet21 has 17 entries, and attrSet21Index0 through attrSet21Index16 name each of them.
     */
    public static final int[] attrSet21 = {
        16842970,
        16843039,
        16843296,
        16843364,
        2130968788,
        2130968848,
        2130968910,
        2130969066,
        2130969098,
        2130969161,
        2130969435,
        2130969436,
        2130969463,
        2130969464,
        2130969543,
        2130969552,
        2130969740,
    };
    public static final int[] attrSet22 = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969411,
    };
    public static final int[] attrSet23 = {
        16843044,
        16843045,
        16843074,
        2130969491,
        2130969513,
        2130969556,
        2130969557,
        2130969561,
        2130969669,
        2130969670,
        2130969671,
        2130969707,
        2130969714,
        2130969715,
    };
    /**
     * attrSet24 has 16 entries. Its first twelve values are below 2130968578, and its last four
     * are also in attrSet09.
     */
    public static final int[] attrSet24 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969049,
        2130969058,
        2130969596,
        2130969651,
    };
    /**
     * attrSet25 has 30 entries. Constants exist for position 0 and for positions 2 to 29, but none
     * for position 1.
     */
    public static final int[] attrSet25 = {
        16842927,
        16843072,
        2130968710,
        2130968796,
        2130968797,
        2130968858,
        2130968859,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130969255,
        2130969257,
        2130969302,
        2130969310,
        2130969355,
        2130969356,
        2130969411,
        2130969544,
        2130969546,
        2130969547,
        2130969681,
        2130969685,
        2130969686,
        2130969687,
        2130969688,
        2130969689,
        2130969690,
        2130969692,
        2130969693,
    };
    /**
     * attrSet26 has five entries, and 16842970 at its position 1 is also the first value of
     * attrSet21.
     */
    public static final int[] attrSet26 = {
        16842752,
        16842970,
        2130969380,
        2130969383,
        2130969661,
    };
    public static final int[] attrSet27 = {
        16842964,
        2130968659,
        2130968660,
    };
    /**
     * attrSet28 has three entries, named by attrSet28Index0 through attrSet28Index2. 16842960 is
     * also at position 0 of attrSet27? No: attrSet27 starts with 16842964, so the arrays share no
     * value at position 0.
     */
    public static final int[] attrSet28 = {
        16842960,
        16842994,
        16842995,
    };
}
