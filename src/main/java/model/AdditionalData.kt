package model

/** Extra data an exported location may carry besides its fields. */
sealed interface AdditionalData
