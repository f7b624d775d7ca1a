// Stand-in for the host's MEIPAI flavor marker.
package com.teldafen.mobile.spdt.annotation

class MEIPAI
