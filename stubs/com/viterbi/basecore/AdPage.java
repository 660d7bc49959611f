// Stand-in for the maker's ad service, which is not rebuilt here: the pages that ask for an ad.
package com.viterbi.basecore;

public enum AdPage {
    FIRST_TAB, SECOND_TAB, THIRD_TAB, MINE_TAB
}
