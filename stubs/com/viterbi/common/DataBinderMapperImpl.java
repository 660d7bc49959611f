// Stand-in for the mapper of the maker's common library, which no registry serves; its pages
// here build their views in code, so it maps no layout.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
