/*
 * Declares a class with no fields, no methods and only a no-argument constructor.
 */
package br.com.norvolin.moduloclubgas.objetodominio

class PostoExternalSyntheticBackport0 constructor()
