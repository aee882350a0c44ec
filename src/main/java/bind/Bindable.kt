package bind

/** The type FrameHolder declares itself as; it names no members (none are called). */
interface Bindable
