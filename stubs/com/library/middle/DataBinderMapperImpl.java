// Stand-in for the mapper of the maker's middle library, which no registry serves; the screens
// here use none of its layouts, so it maps none.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
