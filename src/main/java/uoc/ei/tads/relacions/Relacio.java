package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.ContenidorReco;

/**
  * Tipus Relacio Binaria.
  * 
  */
public interface Relacio extends ContenidorReco
{
  // Constants associades a les funcions de domini.
  int DominiA = 1;                        // Funcio indicativa que l'index de relacio sobre el primer domini.
  /**
   * Every method in this package that takes a domain accepts only these two values. For any other
   * value, RelacioEnc returns -1 from the counters, false from existeix and an empty enumeration
   * from elements, and posiciona does nothing.
   */
  int DominiB = 2;                        // Funcio indicativa que l'index de relacio sobre el segon domini.


  /**
    * Afegeix la relacio binaria (element1,element2) a la relacio. Els elements es poden afegir
    * en qualsevol ordre.
    * @param element1 primer element de la relacio (el primer domini).
    * @param element2 segon element de la relacio (el segon domini).
    */
	void afegeix(Object element1, Object element2);


  /**
    * Elimina la relacio binaria (element1,element2). Si no existeix aquesta 
    * relacio no es modifica res.
    * @param element1 primer element de la relacio (el primer domini).
    * @param element2 segon element de la relacio (el segon domini).
    */
	void esborra(Object element1, Object element2);


  /**
    * Comprova si l'element especificat existeix com una relacio binaria.
    * @param element1 primer element de la relacio (el primer domini).
    * @param element2 segon element de la relacio (el segon domini).
    * @return true si existeix i false en cas contrari.
    */
	boolean existeix(Object element1, Object element2);


  /**
    * Comprova si l'element especificat existeix en el domini especificat i 
    * es relaciona amb almenys un element del domini oposat.
    * @param element element a buscar.
    * @param domini domini dins el qual buscar element. Pot ser DominiA o bé DominiB.
    * @return true si existeix i false en cas contrari.
    */
	boolean existeix(Object element, int domini);


  /**
    * Posiciona el cursor de la relacio sobre un element.
    * @param element element assignat.
    * @param domini domini dins el qual es troba l'element. Pot ser DominiA o bé DominiB.
    */
	void posiciona(Object element, int domini);
	
	
  /**
    * Obte el nombre d'elements diferents existents en un domini.
    * @param domini indicatiu del domini desitjat. Pot ser DominiA o DominiB.
    * @return un enter amb el nombre d'elements del domini o bé -1 si no domini no es correcte.
    */
	int nbElems(int domini);
	
	
  /**
    * Obte el nombre de elements associats o relacionats amb un element especific en el domini 
    * oposat.
    * @param element element.
    * @param domini domini propi de l'element. Pot ser DominiA o DominiB.
    * @return un enter amb el nombre d'elements associats i 0 si no existeix element o bé -1 si no 
    * domini no es correcte .
    */
	int nbElems(Object element, int domini);


  /**
    * Obte el nombre d'elements afegits en un domini especific. A l'operacio esborra el nombre es 
    * mante amb el mateix valor que tenia fins que s'indiciï una altra operacio d'afegir.
    * @param domini indicatiu del domini desitjat. Pot ser DominiA o DominiB.
    * @return un enter amb el nombre d'elements del domini o bé -1 si no domini no es correcte.
    */
	int nbAfegs(int domini);
  
  
  /** 
    * Obte una enumeracio amb tots els elements assignats a un domini especific.
    * @param domini domini indicatiu del domini desitjat. Pot ser DominiA o DominiB.
    * @return Un Enumeration amb tots els elements del domini.
    */
  Enumeration elements(int domini);
  
  
  /** 
    * Obte un Enumeration amb tots els elements associats a un element donat en el domini oposat.
    * @param element element donat.
    * @param domini domini propi de l'element. Pot ser DominiA o DominiB.
    * @return un Enumeration amb tots els elements associats a l'element donat.
    */
  Enumeration elements(Object element, int domini);
  

}
