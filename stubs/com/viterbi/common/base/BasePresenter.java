// Stand-in for the maker's common library, which no registry serves. The screens here name it
// only as their presenter type and keep their logic themselves, so it declares nothing.
package com.viterbi.common.base;

public interface BasePresenter {
}
