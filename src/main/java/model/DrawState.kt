package model

/** No extra data: the value of an exported location that carries none. */
data object DrawState : AdditionalData
