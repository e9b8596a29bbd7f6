package md

import android.os.IInterface

/** The asset module service interface. */
interface w_2 : IInterface
